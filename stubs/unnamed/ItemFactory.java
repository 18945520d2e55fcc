// Stand-in for default-value factories of Material composition locals (compositionLocalOf { ... }).
package unnamed;

/**
 * Default factory of the composition locals Pools.smallPool (13), Pools.largePool (14). Nothing in the
 * app reads these locals without providing them first, so their default is the "not present"
 * failure Compose gives such locals.
 */
public final class ItemFactory implements Action {
    public final byte kind;

    public ItemFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 13:
            case 14:
                throw new IllegalStateException("CompositionLocal (default kind " + kind + ") not present");
            default:
                throw new IllegalStateException("ItemFactory kind " + kind);
        }
    }
}
