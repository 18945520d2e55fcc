// Stand-in for Compose runtime's Recomposer.State.
package unnamed;

/** The recomposer's lifecycle states, from shut down to having pending work. */
public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
