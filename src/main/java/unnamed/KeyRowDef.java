package unnamed;

import dev.me0w.keyb.layout.RowDef$Companion;

import java.util.List;

/**
 * A row as read: its keys, its height weight (leftOffset, default 1), the space before its first
 * key (rowTop, key units) and after its last key (rowHeight, key units; negative = same as before).
 */
public final class KeyRowDef {
    public static final RowDef$Companion Companion = new RowDef$Companion();

    public final List keys;
    public final float leftOffset;
    public final float rowTop;
    public final float rowHeight;

    public KeyRowDef(List keys, float leftOffset, float rowTop, float rowHeight) {
        this.keys = keys;
        this.leftOffset = leftOffset;
        this.rowTop = rowTop;
        this.rowHeight = rowHeight;
    }
}
