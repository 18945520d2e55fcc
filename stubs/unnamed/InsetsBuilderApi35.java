// Stand-in for androidx.core's WindowInsetsCompat builder for API 35.
package unnamed;

/** Builds insets on API 35 as on API 34 (Drawer). */
public class InsetsBuilderApi35 extends Drawer {
    public InsetsBuilderApi35(WindowInsetsCompat insets) {
        super(insets);
    }
}
