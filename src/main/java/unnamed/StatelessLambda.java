package unnamed;

/**
 * Argument-free functions. 17: does nothing (placeholder click action); 18 and 19: the light
 * and dark colour schemes of the settings theme (the tree has one default palette, used for both).
 */
public final class StatelessLambda implements Action {
    public final byte kind;

    public StatelessLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return Unit.INSTANCE;
            case 18:
            case 19:
                return ThemeColors.createDefaultScheme();
            default:
                throw new IllegalStateException("StatelessLambda kind " + kind);
        }
    }
}
