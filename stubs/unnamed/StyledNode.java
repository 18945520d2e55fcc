// Stand-in for a node that draws with a style and reads composition locals (text colour provider's node).
package unnamed;

/** A node with the current style (style.current) it draws with. */
public abstract class StyledNode extends AbstractBinding {
    public final Current style = new Current();

    /** Holds the node's current style value. */
    public static final class Current {
        public Object current;
    }
}
