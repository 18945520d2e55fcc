// Stand-in for the InitCallback that Compose's EmojiCompatStatus registers with EmojiCompat.
package unnamed;

/** Sets loaded to true once the emoji font has loaded; a failure leaves it false. */
public final class EmojiLoadedCallback {
    public final MutableState loaded;
    public final Object owner;

    public EmojiLoadedCallback(MutableState loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable throwable) {
    }
}
