// Stand-in for Compose foundation's handle of a pending text operation.
package unnamed;

/** Cancels a pending operation. */
public interface OperationHandle {
    void cancel(Object operation, Throwable cause);
}
