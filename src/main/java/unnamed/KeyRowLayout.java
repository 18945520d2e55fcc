package unnamed;

import java.util.ArrayList;

/**
 * Places a layer's keys in a view of the given width: each row is rowHeight times its weight
 * high; its keys share the width in proportion to their widths (0 = one unit), after the row's
 * insets (in key units) are taken off both sides.
 */
public final class KeyRowLayout {
    public final KeyLayer layer;
    public final float rowWidth;
    public final ArrayList keys = new ArrayList();
    /** Bottom edge of the last row. */
    public final float bottom;

    public KeyRowLayout(KeyLayer layer, float width, float rowHeight) {
        this.layer = layer;
        this.rowWidth = width;
        float y = 0.0f;
        int rowIndex = 0;
        for (Object rowObj : layer.rows) {
            KeyRowSpec row = (KeyRowSpec) rowObj;
            float height = (row.weight > 0.0f ? row.weight : 1.0f) * rowHeight;
            float units = row.leftInset + row.rightInset;
            for (Object k : row.keys) {
                units += unitsOf((KeyDefinition) k);
            }
            float unit = units > 0.0f ? width / units : 0.0f;
            float x = row.leftInset * unit;
            for (Object k : row.keys) {
                KeyDefinition key = (KeyDefinition) k;
                float w = unitsOf(key) * unit;
                keys.add(new PlacedKey(key, rowIndex, x, y, x + w, y + height));
                x += w;
            }
            y += height;
            rowIndex++;
        }
        this.bottom = y;
    }

    private static float unitsOf(KeyDefinition key) {
        return key.width > 0.0f ? key.width : 1.0f;
    }

    /**
     * The key under (x, y); in a row's inset or a gap, the nearest key of that row. Null above
     * or below all rows.
     */
    public PlacedKey keyAt(float x, float y) {
        PlacedKey nearest = null;
        float best = Float.MAX_VALUE;
        for (Object o : keys) {
            PlacedKey key = (PlacedKey) o;
            if (y < key.top || y >= key.bottom) {
                continue;
            }
            if (x >= key.left && x < key.right) {
                return key;
            }
            float d = Math.min(Math.abs(x - key.left), Math.abs(x - key.right));
            if (d < best) {
                best = d;
                nearest = key;
            }
        }
        return nearest;
    }
}
