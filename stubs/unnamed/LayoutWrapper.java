// Stand-in for Compose UI's AlignmentLine (the line a lookahead delegate is asked about).
package unnamed;

/** An alignment line as seen by a lookahead delegate. */
public class LayoutWrapper extends AlignmentLine {
    public LayoutWrapper(ComposeLambda2 merger) {
        super(merger);
    }
}
