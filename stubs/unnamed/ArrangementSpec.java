// Stand-in for a flow layout's cross-axis alignment holder.
package unnamed;

/** The cross-axis alignment of a flow line. */
public final class ArrangementSpec {
    public final Object alignment;

    public ArrangementSpec(Object alignment) {
        this.alignment = alignment;
    }
}
