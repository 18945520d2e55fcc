// Stand-in for the stop condition of an animated scroll: true when scrolling should end.
package unnamed;

/** A test of the scrolled distance (Float); returns Boolean. */
public interface ScrollPredicate extends UnaryFunction {
}
