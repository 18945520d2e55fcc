package unnamed;

public final class dy0 extends WorkerResult {
    public final WorkData a;

    public dy0(WorkData a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal.
        if (obj == null || dy0.class != obj.getClass()) {
            return false;
        }
        return this.a.equals(((dy0) obj).a);
    }

    @Override
    public final int hashCode() {
        // Mixes in the class name so the hash differs from that of a bare tu.
        return this.a.hashCode() + (dy0.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.a + "}";
    }

    /**
     * The no-argument form always wraps tu.b.
     */
    public dy0() {
        this(WorkData.b);
    }
}
