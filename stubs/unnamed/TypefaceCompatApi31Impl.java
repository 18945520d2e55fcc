// Stand-in for androidx.core's typeface helper for API 31 and up (TypefaceCompatApi31Impl).
package unnamed;

/** TypefaceCompat.impl on API 31 and up (TypefaceCompatApi31Impl); TypefaceCompat's callers use none of its members. */
public final class TypefaceCompatApi31Impl extends TypefaceCompatImpl {
}
