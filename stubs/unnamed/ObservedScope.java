// Stand-in for a scope whose state reads a SnapshotStateObserver records.
package unnamed;

/** A scope observed by StateObserver; notified through ScopedAction.invokeSingle(changed value). */
public interface ObservedScope extends ScopedAction {
}
