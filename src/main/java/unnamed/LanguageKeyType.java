package unnamed;

/** The globe key that switches the language ("t": "lang"). */
public final class LanguageKeyType implements KeyType {
    public static final LanguageKeyType INSTANCE = new LanguageKeyType();

    private LanguageKeyType() {
    }

    @Override
    public String toString() {
        return "Language";
    }
}
