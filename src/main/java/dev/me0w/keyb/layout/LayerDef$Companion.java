/*
 * Companion returning the same LayerDefSerializer singleton on every serializer() call.
 */
package dev.me0w.keyb.layout;

import unnamed.LayerDefSerializer;
import unnamed.KSerializer;

public final class LayerDef$Companion {
    public final KSerializer serializer() {
        return LayerDefSerializer.INSTANCE;
    }
}
