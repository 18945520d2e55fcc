// Stand-in for androidx.work.NetworkType.
package unnamed;

/** The network a work request needs before it may run. */
public enum NetworkKind {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
