// Stand-in for androidx.emoji2's MetadataRepo: the loaded emoji metadata.
package unnamed;

/** Holds the emoji metadata root table (metadataList) that CodepointTable reads entries from. */
public final class MetadataRepo {
    public final MetadataList metadataList;

    public MetadataRepo(MetadataList root) {
        this.metadataList = root;
    }
}
