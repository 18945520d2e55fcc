package unnamed;

/** What committing the composing word put into the text (null text: nothing). */
public final class CommitResult {
    public final String text;

    public CommitResult(String text) {
        this.text = text;
    }

    public boolean hasText() {
        return text != null && !text.isEmpty();
    }
}
