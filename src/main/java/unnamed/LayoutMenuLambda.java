package unnamed;

/** Trailing content of a language row with several layouts (kind 7): the layout picker for that language. */
public final class LayoutMenuLambda implements ComposeLambda2 {
    public final ToolbarAction layoutPicker;
    public final LanguageEntry language;
    public final byte kind;

    public LayoutMenuLambda(ToolbarAction layoutPicker, LanguageEntry language, byte kind) {
        this.layoutPicker = layoutPicker;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 7) {
            throw new IllegalStateException("LayoutMenuLambda kind " + kind);
        }
        layoutPicker.invoke(language, composer, 0);
        return Unit.INSTANCE;
    }
}
