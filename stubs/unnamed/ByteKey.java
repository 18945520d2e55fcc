// Stand-in for default-value factories of Material composition locals (compositionLocalOf { ... }).
package unnamed;

/**
 * Default factory of the composition locals CodecHolder.codec (21), Defaults2.defaultSpec (16),
 * Defaults.defaultSpec (25), Specs.defaultSpecs (26). Nothing in the
 * app reads these locals without providing them first, so their default is the "not present"
 * failure Compose gives such locals.
 */
public final class ByteKey implements Action {
    public final byte kind;

    public ByteKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
            case 21:
            case 25:
            case 26:
                throw new IllegalStateException("CompositionLocal (default kind " + kind + ") not present");
            default:
                throw new IllegalStateException("ByteKey kind " + kind);
        }
    }
}
