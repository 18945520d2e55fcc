// Stand-in for default-value factories of Material composition locals (compositionLocalOf { ... }).
package unnamed;

/**
 * Default factory of the composition locals Defaults.defaultSpec (25), Specs.defaultSpecs (26). Nothing in the
 * app reads these locals without providing them first, so their default is the "not present"
 * failure Compose gives such locals.
 */
public final class CodecSource implements Action {
    public final byte kind;

    public CodecSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
            case 26:
                throw new IllegalStateException("CompositionLocal (default kind " + kind + ") not present");
            default:
                throw new IllegalStateException("CodecSource kind " + kind);
        }
    }
}
