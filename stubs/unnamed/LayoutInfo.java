// Stand-in for Compose UI's layout information of a node (LayoutInfo).
package unnamed;

/** What a node exposes about its layout. */
public class LayoutInfo {
    /** The constraints the layout was measured with (packed, see Constraints2). */
    public long constraints;
}
