// Stand-in for kotlinx.collections.immutable's MutabilityOwnership: an identity token of one builder's edits.
package unnamed;

/** Marks the nodes one builder may edit; compared by identity only. */
public final class EditMarker {
    public final byte kind;

    public EditMarker(byte kind) {
        this.kind = kind;
    }
}
