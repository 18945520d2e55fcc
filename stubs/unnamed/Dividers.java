// Stand-in for material3's DividerDefaults.
package unnamed;

/** Divider defaults: a hairline one unit thick. */
public final class Dividers {
    public static final int thickness = 1;

    private Dividers() {
    }
}
