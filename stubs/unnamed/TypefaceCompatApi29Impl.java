// Stand-in for androidx.core's typeface helper for API 29 and 30 (TypefaceCompatApi29Impl).
package unnamed;

/** TypefaceCompat.impl on API 29 and 30 (TypefaceCompatApi29Impl); TypefaceCompat's callers use none of its members. */
public final class TypefaceCompatApi29Impl extends TypefaceCompatImpl {
}
