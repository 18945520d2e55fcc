// Stand-in for androidx.core's WindowInsetsCompat builder for API 36.
package unnamed;

/** Builds insets on API 36 as on API 35. */
public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
    public InsetsBuilderApi36(WindowInsetsCompat insets) {
        super(insets);
    }
}
