package unnamed;

public final class WorkFailureResult extends WorkerResult {
    public final WorkData outputData;

    public WorkFailureResult(WorkData outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal.
        if (obj == null || WorkFailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((WorkFailureResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        // Mixes in the class name so the hash differs from that of the bare WorkData.
        return this.outputData.hashCode() + (WorkFailureResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }

    /**
     * The no-argument form always wraps the empty WorkData.
     */
    public WorkFailureResult() {
        this(WorkData.EMPTY);
    }
}
