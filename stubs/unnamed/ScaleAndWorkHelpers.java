// Stand-in for small library helpers called under this name (font-scale lookup, work generational id).
package unnamed;

import java.util.Arrays;

/** lookupAndInterpolate: Compose's font-scale table lookup; generationalId: a work spec's generational id. */
public final class ScaleAndWorkHelpers {
    private ScaleAndWorkHelpers() {
    }

    /**
     * Maps value from sourceValues to targetValues (both ascending, paired by index): exact
     * entries map directly, values in between interpolate linearly, values past the end scale by
     * the last pair's ratio. The sign is kept.
     */
    public static float lookupAndInterpolate(float value, float[] sourceValues, float[] targetValues) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lower = -(index + 1) - 1;
        float startX, endX, startY, endY;
        if (lower >= sourceValues.length - 1) {
            float lastX = sourceValues[sourceValues.length - 1];
            float lastY = targetValues[sourceValues.length - 1];
            return lastX == 0f ? 0f : value * (lastY / lastX);
        } else if (lower == -1) {
            startX = 0f;
            startY = 0f;
            endX = sourceValues[0];
            endY = targetValues[0];
        } else {
            startX = sourceValues[lower];
            endX = sourceValues[lower + 1];
            startY = targetValues[lower];
            endY = targetValues[lower + 1];
        }
        float t = Math.max(0f, Math.min(1f, (positive - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * t);
    }

    public static WorkGenerationalId generationalId(WorkSpec workSpec) {
        return new WorkGenerationalId(workSpec.id, workSpec.generation);
    }
}
