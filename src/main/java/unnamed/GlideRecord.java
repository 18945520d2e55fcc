package unnamed;

/** A word deleted and typed again (a retype after an autocorrection): what was typed, the replacement text, and the touches. */
public final class GlideRecord {
    public final String typed;
    public final String word;
    public final FloatPairArray coords;

    public GlideRecord(String typed, String word, FloatPairArray coords) {
        this.typed = typed;
        this.word = word;
        this.coords = coords;
    }
}
