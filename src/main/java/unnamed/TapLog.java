package unnamed;

import java.util.ArrayList;

/**
 * The taps of the word being typed (TapRecord), kept while the word has only touched letters;
 * typing anything else turns it off for that word.
 */
public final class TapLog {
    public final byte kind;
    public final ArrayList entries = new ArrayList();
    public boolean enabled = true;

    public TapLog(byte kind) {
        this.kind = kind;
    }
}
