// Stand-in for androidx.emoji2's MetadataRepo: the loaded emoji metadata.
package unnamed;

/** Holds the emoji metadata root table (e) that CodepointTable reads entries from. */
public final class yd {
    public final MetadataList e;

    public yd(MetadataList root) {
        this.e = root;
    }
}
