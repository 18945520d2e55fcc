package unnamed;

/**
 * The dismiss button of a settings dialog: a text button that closes it through its state. Kind 7
 * (clear-stats confirmation, state false), kind 2 (shortcut editor, state null).
 */
public final class Callback implements ComposeLambda2 {
    public final MutableState state;
    public final byte kind;

    public Callback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Action close = switch (kind) {
            case 7 -> () -> {
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            case 2 -> () -> {
                state.setValue(null);
                return Unit.INSTANCE;
            };
            default -> throw new IllegalStateException("Callback kind " + kind);
        };
        PackNameLambda.textButton(kind == 7 ? 24 : 21, close, composer);
        return Unit.INSTANCE;
    }
}
