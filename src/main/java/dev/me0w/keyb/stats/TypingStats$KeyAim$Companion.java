/*
 * Companion that hands out the single KeyAimSerializer instance from every serializer() call.
 */
package dev.me0w.keyb.stats;

import unnamed.KeyAimSerializer;
import unnamed.KSerializer;

public final class TypingStats$KeyAim$Companion {
    public final KSerializer serializer() {
        return KeyAimSerializer.INSTANCE;
    }
}
