// Stand-in for androidx.core's WindowInsetsCompat builder for API 31.
package unnamed;

/** Builds insets on API 31-33 as on API 30. */
public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
    public InsetsBuilderApi31() {
    }

    public InsetsBuilderApi31(WindowInsetsCompat insets) {
        super(insets);
    }
}
