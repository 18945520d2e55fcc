// Stand-in for the host a Compose window listener refreshes (refresh()).
package unnamed;

/** What WindowLifecycleListener refreshes when the window's state changes. */
public interface RefreshableHost {
    void refresh();
}
