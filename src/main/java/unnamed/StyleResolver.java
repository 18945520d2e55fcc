/*
 * Layout entry points that all funnel into resolveWith: layout forwards to resolve, which passes a
 * null extraCallback, so implementers only supply resolveWith.
 */
package unnamed;

import java.util.Map;

public interface StyleResolver extends DirectionalView {
    MeasuredLayout resolveWith(int first, int second, Map resolutionContext, UnaryFunction extraCallback, UnaryFunction callback);

    default MeasuredLayout resolve(int first, int second, Map resolutionContext, UnaryFunction callback) {
        return resolveWith(first, second, resolutionContext, null, callback);
    }

    default MeasuredLayout layout(int width, int height, Map alignmentLines, UnaryFunction placement) {
        return resolve(width, height, alignmentLines, placement);
    }
}
