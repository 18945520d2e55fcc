// Stand-in for Compose UI's AlignmentLine: a named line children can align to.
package unnamed;

/** An alignment line; merger picks how two positions of it combine. */
public class AlignmentLine {
    public final ComposeLambda2 merger;

    public AlignmentLine(ComposeLambda2 merger) {
        this.merger = merger;
    }
}
