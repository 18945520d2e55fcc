// Stand-in for Compose UI's result of measuring a style.
package unnamed;

/** The measurement a style measurer produced. */
public final class MeasurementResult {
    public final Measurement measurement;

    public MeasurementResult(Measurement measurement) {
        this.measurement = measurement;
    }
}
