// Stand-in for a Compose holder remembered per call site (DefaultProvider kind 23 makes a fresh one).
package unnamed;

/** A fresh object per call site; nothing reads anything from it. */
public final class StateBox {
}
