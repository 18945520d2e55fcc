// Stand-in for Compose runtime's SnapshotStateObserver (read recording part).
package unnamed;

/** g is the lock over the observed-scope maps; i is the map of the scope being observed now. */
public final class SnapshotStateObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentScopeMap;
}
