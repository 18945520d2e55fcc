package unnamed;

import java.util.List;

/** Restart lambda of ComposeHelpers.languageRow: composes the row again with the same arguments. */
public final class RowRestartLambda implements ComposeLambda2 {
    public final LanguageEntry language;
    public final boolean enabled;
    public final Callback4 onToggle;
    public final Modifier modifier;
    public final List actions;
    public final Modifier handle;
    public final String status;
    public final boolean showDivider;
    public final ComposeLambda2 trailing;
    public final int changed;
    public final int defaults;

    public RowRestartLambda(LanguageEntry language, boolean enabled, Callback4 onToggle, Modifier modifier, List actions, Modifier handle,
            String status, boolean showDivider, ComposeLambda2 trailing, int changed, int defaults) {
        this.language = language;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.actions = actions;
        this.handle = handle;
        this.status = status;
        this.showDivider = showDivider;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object forced) {
        ComposeHelpers.languageRow(language, enabled, onToggle, modifier, actions, handle, status, showDivider, trailing, (Composer2) composer,
                Arguments.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
