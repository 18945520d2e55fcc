// Stand-in for Compose's MovableContentStateReference.
package unnamed;

/** A movable-content reference a composition context is asked to handle. */
public interface Spec {
}
