// Stand-in for the launcher an ActivityResultRegistry hands out for one key.
package unnamed;

/** A registered launcher: its registry and key (what unregistering clears). */
public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;

    public ResultLauncher(ResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
