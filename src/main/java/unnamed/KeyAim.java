/*
 * Running tap statistics for one key: a sample count plus sums of x, y and their squares, all
 * starting at zero.
 */
package unnamed;

import dev.me0w.keyb.stats.TypingStats$KeyAim$Companion;

public final class KeyAim {
    public static final TypingStats$KeyAim$Companion Companion = new TypingStats$KeyAim$Companion();
    public int sampleCount = 0;
    public double sumX = 0.0d;
    public double sumY = 0.0d;
    public double sumSqX = 0.0d;
    public double sumSqY = 0.0d;

    public KeyAim() {
    }

    // Leaves every field at its default value.
    public KeyAim(int ignored) {
    }
}
