// Stand-in for Compose runtime's SingleSubscriptionSnapshotFlowManager: the objects read for its one subscription.
package unnamed;

/** f is the one subscription; a sole read object sits in c, two or more move into the set e. */
public final class SingleSubscriptionSnapshotFlowManager {
    public SnapshotSubscription subscription;
    public MutableObjectSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
