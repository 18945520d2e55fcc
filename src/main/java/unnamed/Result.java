package unnamed;

/** What a delegate made of an input event: whether it consumed it. */
public final class Result {
    public final boolean consumed;

    public Result(boolean consumed) {
        this.consumed = consumed;
    }
}
