// Stand-in for androidx.core's TypefaceCompatBaseImpl: the per-platform typeface helper TypefaceCompat.impl holds.
package unnamed;

/** Base of the platform-level typeface helpers (TypefaceCompatApi21Impl older, TypefaceCompatApi29Impl API 29-30, TypefaceCompatApi31Impl API 31+). */
public abstract class TypefaceCompatImpl {
}
