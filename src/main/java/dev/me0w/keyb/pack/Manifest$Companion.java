/*
 * Companion whose serializer() hands back the shared ManifestSerializer singleton.
 */
package dev.me0w.keyb.pack;

import unnamed.ManifestSerializer;
import unnamed.KSerializer;

public final class Manifest$Companion {
    public final KSerializer serializer() {
        return ManifestSerializer.INSTANCE;
    }
}
