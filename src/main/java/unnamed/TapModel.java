/*
 * Fieldless value type whose text form lists fixed tap parameters; equals treats every TapModel as
 * equal, and hashCode returns one constant.
 */
package unnamed;

public final class TapModel {
    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        // The float comparisons are between identical constants, so the result depends only on the
        // instanceof check.
        if (!(any instanceof TapModel) || Float.compare(0.2f, 0.2f) != 0 || Float.compare(0.65f, 0.65f) != 0 || Float.compare(1.0f, 1.0f) != 0 || Float.compare(1.1f, 1.1f) != 0 || Float.compare(2.0f, 2.0f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + CommonUtils.hashFloat(2.0f, CommonUtils.hashFloat(1.1f, CommonUtils.hashFloat(1.0f, CommonUtils.hashFloat(0.65f, Float.hashCode(0.2f) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "TapModel(base=0.2, slope=0.65, vertical=1.0, far=1.1, power=2.0, spreadScaling=true)";
    }
}
