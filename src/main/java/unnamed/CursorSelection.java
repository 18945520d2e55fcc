package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Segment mode over a reading: the reading, the segment being converted (start, length), its
 * candidates and the one picked, the best conversion of the rest, and the segments confirmed so far.
 */
public final class CursorSelection {
    public final String text;
    public int start;
    public int length;
    public List candidates = new ArrayList();
    public int index;
    public String remainder = "";
    public final ArrayList confirmed = new ArrayList();

    public CursorSelection(String text) {
        this.text = text;
        this.length = text.length();
    }
}
