// Stand-in for Compose UI's Alignment.Horizontal: places content along a width.
package unnamed;

/** Horizontal alignment: the offset of size in space, and the matching Android gravity. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);

    default int gravity() {
        return android.view.Gravity.START;
    }
}
