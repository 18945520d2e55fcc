/*
 * Creates a Prefetcher from an Android Context and a PrefetchKey.
 */
package unnamed;

import android.content.Context;

public interface PrefetchFactory {
   Prefetcher create(Context context, PrefetchKey id);
}
