package unnamed;

/** What a composer step hands back: text to commit and the new composing text (either may be empty). */
public final class ComposeResult {
    public final String committedText;
    public final String composingText;
    public final String committed;
    public final String composing;
    /** The committed text again (HangulJamo's name for it). */
    public final String text;

    public ComposeResult(String committed, String composing) {
        this.committedText = committed == null ? "" : committed;
        this.composingText = composing == null ? "" : composing;
        this.committed = this.committedText;
        this.composing = this.composingText;
        this.text = this.committedText;
    }

    /** Kotlin default-argument form: mask bit 0 leaves committed empty, bit 1 composing. */
    public ComposeResult(int mask, String committed, String composing) {
        this((mask & 1) != 0 ? "" : committed, (mask & 2) != 0 ? "" : composing);
    }
}
