// Stand-in for a resource a composable closes when it is disposed.
package unnamed;

/** A resource closed on dispose. */
public interface CloseableResource {
    void close();
}
