// Stand-in for androidx.core's typeface helper for older platforms (TypefaceCompatApi21Impl).
package unnamed;

/** TypefaceCompat.impl on older platforms (TypefaceCompatApi21Impl); TypefaceCompat's callers use none of its members. */
public final class TypefaceCompatApi21Impl extends TypefaceCompatImpl {
}
