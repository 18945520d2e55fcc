// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A rect a ComponentFactory returns (e: the empty rect). */
public class ComponentRect {
    public static final ComponentRect empty = new ComponentRect();
}
