/*
 * Immutable value pairing a work spec id with a generation and a system id, with value equality
 * over all three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        // Rejects a null id with a NullPointerException before any field is set.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) other;
        // Instances differ if any one of the three fields differs.
        if (!ObjectUtil.areEqual(this.workSpecId, systemIdInfo.workSpecId) || this.generation != systemIdInfo.generation || this.systemId != systemIdInfo.systemId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the id's hash, the generation and the system id, the same fields
        // equals compares.
        return Integer.hashCode(this.systemId) + CommonUtils.hashInt(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }
}
