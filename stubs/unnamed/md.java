// Stand-in for an obfuscated Compose internal: the result of ActionFunction mode 1.
package unnamed;

/** A column scope paired with the go holder whose flag was just set. */
public final class md {
    public final ax0 column;
    public final go holder;

    public md(ax0 column, go holder) {
        this.column = column;
        this.holder = holder;
    }
}
