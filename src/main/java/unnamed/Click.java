package unnamed;

/**
 * Clicks that open or close a settings dialog through its state: kind 25 shows the clear-stats
 * confirmation, 26 hides it; kind 4 opens the shortcut editor on a new, empty shortcut, 2 closes it.
 */
public final class Click implements Action {
    public final MutableState state;
    public final byte kind;

    public Click(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25 -> state.setValue(Boolean.TRUE);
            case 26 -> state.setValue(Boolean.FALSE);
            case 4 -> state.setValue(new JamoPair("", ""));
            case 2 -> state.setValue(null);
            default -> throw new IllegalStateException("Click kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
