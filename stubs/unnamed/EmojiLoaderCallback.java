// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback.
package unnamed;

/** Told once whether the emoji metadata loaded (with the metadata) or failed (with why). */
public abstract class EmojiLoaderCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable throwable);
}
