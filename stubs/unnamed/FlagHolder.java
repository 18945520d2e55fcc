// Stand-in for an obfuscated Compose internal: a flag holder ActionFunction's mode 1 updates.
package unnamed;

/** Holds the flag that ActionFunction mode 1 sets before pairing it with a column scope in md. */
public final class FlagHolder {
    public boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
