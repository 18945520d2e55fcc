/*
 * Companion returning the shared LayoutTouchesSerializer singleton; each call of serializer()
 * yields that same instance.
 */
package dev.me0w.keyb.stats;

import unnamed.LayoutTouchesSerializer;
import unnamed.KSerializer;

public final class TypingStats$LayoutTouches$Companion {
    public final KSerializer serializer() {
        return LayoutTouchesSerializer.INSTANCE;
    }
}
