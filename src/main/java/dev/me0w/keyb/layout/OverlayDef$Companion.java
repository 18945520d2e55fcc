/*
 * Companion that returns the one OverlayDefSerializer instance from serializer().
 */
package dev.me0w.keyb.layout;

import unnamed.KSerializer;
import unnamed.OverlayDefSerializer;

public final class OverlayDef$Companion {
    public final KSerializer serializer() {
        return OverlayDefSerializer.INSTANCE;
    }
}
