// Stand-in for Compose's OperationErrorContext: where an operation failure is reported.
package unnamed;

/** Context for reporting a failed change-list operation. */
public interface OperationErrors {
}
