/*
 * Offset mapping that returns every offset unchanged in both directions. The two limits only
 * decide when Closer's validation runs.
 */
package unnamed;

public final class OffsetMapping implements OffsetMapper {
    public final int originalLimit;
    public final int transformedLimit;

    public OffsetMapping(int originalLimit, int transformedLimit) {
        this.originalLimit = originalLimit;
        this.transformedLimit = transformedLimit;
    }

    @Override
    public final int originalToTransformed(int i) {
        // Validation runs only for offsets from 0 through transformedLimit; other offsets,
        // including negatives, come back unchecked.
        if (i >= 0 && i <= this.transformedLimit) {
            Closer.validateOriginalToTransformed(i, this.originalLimit, i);
        }
        return i;
    }

    @Override
    public final int transformedToOriginal(int i) {
        // Here the checked window is 0 through originalLimit.
        if (i >= 0 && i <= this.originalLimit) {
            Closer.validateTransformedToOriginal(i, this.transformedLimit, i);
        }
        return i;
    }
}
