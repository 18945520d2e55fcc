package unnamed;

import java.util.Map;

public interface StyleResolver extends DirectionalView {
    MeasuredLayout resolveWith(int first, int second, Map resolutionContext, Callback4 extraCallback, Callback4 callback);

    /**
     * Passes null as extraCallback, so implementations must accept a null there.
     */
    default MeasuredLayout resolve(int first, int second, Map resolutionContext, Callback4 callback) {
        return resolveWith(first, second, resolutionContext, null, callback);
    }

    default MeasuredLayout layout(int width, int height, Map alignmentLines, Callback4 placement) {
        return resolve(width, height, alignmentLines, placement);
    }
}
