// Stand-in for Compose UI's scope receiver of an empty callback.
package unnamed;

/** A receiver scope with no members. */
public interface CallScope {
}
