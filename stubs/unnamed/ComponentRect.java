// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A rect a ComponentFactory returns (empty: the empty rect). */
public class ComponentRect {
    public static final ComponentRect empty = new ComponentRect();
}
