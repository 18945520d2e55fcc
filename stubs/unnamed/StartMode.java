// Stand-in for the start mode the Kotlin StateCheckRunner passes to its scope holder.
package unnamed;

/** Whether a scope starts its block at once or defers it. */
public enum StartMode {
    DEFERRED, IMMEDIATE
}
