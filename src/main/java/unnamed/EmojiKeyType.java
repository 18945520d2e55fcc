package unnamed;

/** The key that opens the emoji panel ("t": "emoji"). */
public final class EmojiKeyType implements KeyType {
    public static final EmojiKeyType INSTANCE = new EmojiKeyType();

    private EmojiKeyType() {
    }

    @Override
    public String toString() {
        return "Emoji";
    }
}
