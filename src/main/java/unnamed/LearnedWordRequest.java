package unnamed;

/** A request handed to the keyboard by the learned-words screen (ActionTask kind 5): kind 7 forgets the learned word text. */
public final class LearnedWordRequest {
    public final String text;
    public final byte kind;

    public LearnedWordRequest(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }
}
