// Stand-in for Compose UI's graphics-layer draw state.
package unnamed;

/** State of a layer draw. */
public class DrawState {
}
