// Stand-in for Compose UI's LayoutDirection.
package unnamed;

/** Left-to-right or right-to-left layout. */
public enum LayoutDirection {
    Ltr, Rtl
}
