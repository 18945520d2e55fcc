// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader: loads the emoji metadata.
package unnamed;

/** Loads emoji font metadata and reports to the callback, on a thread of its choosing. */
public interface EmojiLoader {
    void load(EmojiLoaderCallback callback);
}
