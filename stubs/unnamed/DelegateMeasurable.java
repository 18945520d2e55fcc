// Stand-in for Compose UI's LookaheadDelegate: the lookahead measurable of a coordinator.
package unnamed;

/** A measurable that forwards to another; subclasses measure. */
public abstract class DelegateMeasurable extends Placeable implements Constraints {
    public final LayoutNodeBase coordinator;
    public long measurementConstraints;
    public Object measureResult;

    public DelegateMeasurable(LayoutNodeBase coordinator) {
        this.coordinator = coordinator;
    }

    public void setMeasureResult(Object result) {
        measureResult = result;
    }

    public int calculateAlignmentLine(LayoutWrapper line) {
        return Integer.MIN_VALUE;
    }

    public void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }
}
