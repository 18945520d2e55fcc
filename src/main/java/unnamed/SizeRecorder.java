package unnamed;

/** onSizeChanged of an enabled-language row (kind 17): records its height in px under its code. */
public final class SizeRecorder implements UnaryFunction {
    public final WeightIndex itemSizes;
    public final String code;
    public final byte kind;

    public SizeRecorder(WeightIndex itemSizes, String code, byte kind) {
        this.itemSizes = itemSizes;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        // IntSize packs width in the high and height in the low 32 bits.
        itemSizes.put(code, (int) ((Long) size).longValue());
        return Unit.INSTANCE;
    }
}
