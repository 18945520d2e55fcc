// Stand-in for Compose's structuralEqualityPolicy / referentialEqualityPolicy.
package unnamed;

import java.util.Objects;

/** The equality policies of mutableStateOf; code is the policy's number in a Parcel. */
public final class StatePolicies implements SnapshotMutationPolicy {
    public static final StatePolicies NEVER_EQUAL = new StatePolicies(0);
    public static final StatePolicies STRUCTURAL = new StatePolicies(1);
    public static final StatePolicies REFERENTIAL = new StatePolicies(2);

    public final int code;

    private StatePolicies(int code) {
        this.code = code;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (code) {
            case 1:
                return Objects.equals(a, b);
            case 2:
                return a == b;
            default:
                return false;
        }
    }
}
