// Stand-in for Compose foundation's PressGestureScope: the receiver of tap and press callbacks.
package unnamed;

/** The press-gesture receiver scope. */
public interface GestureScope {
}
