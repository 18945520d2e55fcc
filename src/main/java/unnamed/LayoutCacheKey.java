/*
 * Keys a built keyboard by its six build arguments, with equality and hash over the same fields,
 * so equal argument sets find the same cache entry.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Cache key of a built keyboard: all six buildKeyboard arguments. */
public final class LayoutCacheKey {
    public final String layoutName;
    public final List languageIds;
    public final boolean numberRow;
    public final KeyboardMode mode;
    public final boolean symbolHints;
    public final String currency;

    public LayoutCacheKey(String layoutName, List languageIds, boolean numberRow, KeyboardMode mode,
            boolean symbolHints, String currency) {
        this.layoutName = layoutName;
        this.languageIds = languageIds;
        this.numberRow = numberRow;
        this.mode = mode;
        this.symbolHints = symbolHints;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutCacheKey)) {
            return false;
        }
        LayoutCacheKey k = (LayoutCacheKey) o;
        // currency goes through Objects.equals and may be null; layoutName and languageIds are
        // called on directly, so this key's must not be null; mode is compared by reference.
        return layoutName.equals(k.layoutName) && languageIds.equals(k.languageIds) && numberRow == k.numberRow
                && mode == k.mode && symbolHints == k.symbolHints && Objects.equals(currency, k.currency);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal keys share a hash.
        return Objects.hash(layoutName, languageIds, numberRow, mode, symbolHints, currency);
    }
}
