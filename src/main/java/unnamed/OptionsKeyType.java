package unnamed;

/** The key that opens the keyboard's options (the session commits what is composing, then calls the editor's options action). */
public final class OptionsKeyType implements KeyType {
    public static final OptionsKeyType INSTANCE = new OptionsKeyType();

    private OptionsKeyType() {
    }

    @Override
    public String toString() {
        return "Options";
    }
}
