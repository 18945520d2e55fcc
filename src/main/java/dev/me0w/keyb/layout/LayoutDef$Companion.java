/*
 * Companion whose serializer() gives back the shared LayoutDefSerializer instance, never a copy.
 */
package dev.me0w.keyb.layout;

import unnamed.LayoutDefSerializer;
import unnamed.KSerializer;

public final class LayoutDef$Companion {
    public final KSerializer serializer() {
        return LayoutDefSerializer.INSTANCE;
    }
}
