// Stand-in for a Compose scope's invalidation flags.
package unnamed;

/** pending: work is queued; invalidated: the scope must run again (ConverterDispatcher kind 4 sets both). */
public final class InvalidationState {
    public boolean pending;
    public boolean invalidated;
}
