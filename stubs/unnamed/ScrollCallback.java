// Stand-in for the frame callback handed to a fling: told of each frame's remaining velocity.
package unnamed;

/** Receives the velocity (Float) after each frame of a fling. */
public interface ScrollCallback extends UnaryFunction {
}
