/*
 * A BaseTransform whose transform returns its long argument unchanged.
 */
package unnamed;

public final class IdentityTransform extends BaseTransform {
    @Override
    public final long transform(long j) {
        return j;
    }

    public IdentityTransform(Source source, Source source2, int i) {
        super(source, source2, i);
    }
}
