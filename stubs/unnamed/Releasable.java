// Stand-in for Compose's DisposableEffectResult: what runs when an effect leaves the composition.
package unnamed;

/** Cleanup run when a disposable effect leaves the composition. */
public interface Releasable {
    void release();
}
