// Stand-in for androidx.core's TypefaceCompat typeface cache (an LruCache).
package unnamed;

import android.util.LruCache;

/** Kind 2: TypefaceCompat's cache of up to 16 resolved typefaces, keyed by font resource. */
public final class TypefaceCache extends LruCache<String, Object> {
    public final byte kind;

    public TypefaceCache(byte kind) {
        super(16);
        this.kind = kind;
    }
}
