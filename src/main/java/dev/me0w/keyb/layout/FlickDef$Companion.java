/*
 * Companion whose serializer() returns the shared FlickDefSerializer singleton, never a new
 * instance.
 */
package dev.me0w.keyb.layout;

import unnamed.FlickDefSerializer;
import unnamed.KSerializer;

public final class FlickDef$Companion {
    
    public final KSerializer serializer() {
        return FlickDefSerializer.INSTANCE;
    }
}
