package unnamed;

import dev.me0w.keyb.stats.TypingStats$LayoutTouches$Companion;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Touch stats of one layout, number-row setting and orientation: a 60 x 24 heatmap of taps over
 * the keys (row-major), and per letter the aim offsets (KeyAim) inside its key.
 */
public final class LayoutStats {
    public static final TypingStats$LayoutTouches$Companion Companion = new TypingStats$LayoutTouches$Companion();
    public static final int COLUMNS = 60;
    public static final int ROWS = 24;

    public String layout;
    public boolean numberRow;
    public boolean landscape;
    public int[] cells;
    public Map aims;

    public LayoutStats() {
        this("", false, false);
    }

    public LayoutStats(String layout, boolean numberRow, boolean landscape) {
        this.layout = layout;
        this.numberRow = numberRow;
        this.landscape = landscape;
        this.cells = new int[COLUMNS * ROWS];
        this.aims = new LinkedHashMap();
    }

    /** All taps counted in the heatmap. */
    public int totalTouches() {
        int total = 0;
        for (int c : cells) {
            total += c;
        }
        return total;
    }
}
