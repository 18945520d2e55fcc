/*
 * Companion that returns the single ManifestPackSerializer instance from every serializer() call.
 */
package dev.me0w.keyb.pack;

import unnamed.ManifestPackSerializer;
import unnamed.KSerializer;

public final class ManifestPack$Companion {
    
    public final KSerializer serializer() {
        return ManifestPackSerializer.INSTANCE;
    }
}
