// Stand-in for an obfuscated Compose internal: the result of ActionFunction mode 1.
package unnamed;

/** A column scope paired with the go holder whose flag was just set. */
public final class ColumnHolderPair {
    public final ColumnScope column;
    public final FlagHolder holder;

    public ColumnHolderPair(ColumnScope column, FlagHolder holder) {
        this.column = column;
        this.holder = holder;
    }
}
