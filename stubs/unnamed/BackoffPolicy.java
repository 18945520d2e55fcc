// Stand-in for androidx.work.BackoffPolicy.
package unnamed;

/** How the wait before a retry grows: doubling or by equal steps. */
public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
