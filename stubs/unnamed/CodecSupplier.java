// Stand-in for default-value factories of Material composition locals (compositionLocalOf { ... }).
package unnamed;

/**
 * Default factory of the composition locals CodecHolder2.defaultCodec. Nothing in the
 * app reads these locals without providing them first, so their default is the "not present"
 * failure Compose gives such locals.
 */
public final class CodecSupplier implements Action {
    public final byte kind;

    public CodecSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 23:
                throw new IllegalStateException("CompositionLocal (default kind " + kind + ") not present");
            default:
                throw new IllegalStateException("CodecSupplier kind " + kind);
        }
    }
}
