// Stand-in for Compose's Path() factory.
package unnamed;

/** Makes empty paths. */
public final class PathFactory {
    private PathFactory() {}

    public static BorderPath create() {
        return new BorderPath();
    }
}
