// Stand-in for Compose UI's DoubleFunction (colour transfer).
package unnamed;

/** Maps one double to another. */
public interface DoubleFunction {
    double transform(double value);
}
