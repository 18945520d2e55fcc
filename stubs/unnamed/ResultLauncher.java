// Stand-in for the launcher an ActivityResultRegistry hands out for one key.
package unnamed;

/** A registered launcher: its registry and key (what unregistering clears). */
public final class ResultLauncher {
    public ResultRegistry registry;
    public String key;
}
