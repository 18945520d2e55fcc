package unnamed;

/** The backspace key ("t": "backspace"); it repeats while held. */
public final class BackspaceKeyType implements KeyType {
    public static final BackspaceKeyType INSTANCE = new BackspaceKeyType();

    private BackspaceKeyType() {
    }

    @Override
    public String toString() {
        return "Backspace";
    }
}
