// Stand-in for a cancellable pending job of Compose's text selection manager.
package unnamed;

/** A pending operation; handle cancels it. */
public final class PendingOperation {
    public OperationHandle handle;
}
