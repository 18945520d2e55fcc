// Stand-in for Compose runtime's SnapshotStateObserver (read recording part).
package unnamed;

/** g is the lock over the observed-scope maps; i is the map of the scope being observed now. */
public final class vx1 {
    public final Object g = new Object();
    public ux1 i;
}
