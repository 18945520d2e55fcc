// Stand-in for the applier side a move operation writes to.
package unnamed;

/** Receives a move of count children from one index to another (NodeApplier.move). */
public interface OutputTarget {
    void write(int from, int to, int count);
}
