// Stand-in for Compose UI's holder of the current handle.
package unnamed;

/** Owns the handle its task replaces on each run. */
public class HandleOwner {
    public Handle handle;
}
