package unnamed;

/** A word source that composes its own text (not typed words), so the session never turns text before the cursor back into it. */
public interface CustomSource extends LookupSource {
}
