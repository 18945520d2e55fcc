// Stand-in for androidx.emoji2's flatbuffer MetadataItem: one emoji's metadata table.
package unnamed;

/** One emoji's metadata (id, codepoints, ...), read in place by CodepointTable. */
public final class MetadataEntry extends FlatTable {
}
