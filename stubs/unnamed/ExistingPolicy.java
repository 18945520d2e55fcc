// Stand-in for androidx.work.ExistingWorkPolicy.
package unnamed;

/** What enqueueing unique work does to unfinished work of the same name: REPLACE cancels it first. */
public enum ExistingPolicy {
    REPLACE
}
