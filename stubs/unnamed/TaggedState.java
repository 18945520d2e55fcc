// Stand-in for a byte-tagged cache slot of a result holder.
package unnamed;

/** A tagged mutable slot. */
public final class TaggedState {
    public final byte tag;

    public TaggedState(byte tag) {
        this.tag = tag;
    }
}
