// Stand-in for Compose runtime's SnapshotStateObserver (read recording part).
package unnamed;

/** lock guards the observed-scope maps; currentScopeMap is the map of the scope being observed now. */
public final class SnapshotStateObserver {
    public final Object lock = new Object();
    public ObservedScopeMap currentScopeMap;
}
