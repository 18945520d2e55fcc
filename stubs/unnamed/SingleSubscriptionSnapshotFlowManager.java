// Stand-in for Compose runtime's SingleSubscriptionSnapshotFlowManager: the objects read for its one subscription.
package unnamed;

/** subscription is the one subscription; a sole read object sits in workingSoleWatchedObject, two or more move into workingWatchSet. */
public final class SingleSubscriptionSnapshotFlowManager {
    public SnapshotSubscription subscription;
    public MutableObjectSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
