/*
 * Companion whose serializer() returns the shared TypingStatsDataSerializer singleton, never a
 * copy.
 */
package dev.me0w.keyb.stats;

import unnamed.TypingStatsDataSerializer;
import unnamed.KSerializer;

public final class TypingStats$Data$Companion {
    public final KSerializer serializer() {
        return TypingStatsDataSerializer.INSTANCE;
    }
}
