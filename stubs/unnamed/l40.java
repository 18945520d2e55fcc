// Stand-in for androidx.core's TypefaceCompatBaseImpl: the per-platform typeface helper TypefaceCompat.impl holds.
package unnamed;

/** Base of the platform-level typeface helpers (ea2 older, fa2 API 29-30, ga2 API 31+). */
public abstract class l40 {
}
