// Stand-in for androidx.emoji2's flatbuffer MetadataList: the root table of the emoji metadata.
package unnamed;

/** The emoji metadata root: its vector of MetadataEntry tables sits in vtable slot 6. */
public final class MetadataList extends FlatTable {
}
