/*
 * Renders toolbar content in one of two ways picked by kind: kind 0 passes the modifier, the
 * state's content and the action to SettingsContent.render inside a replace group, and kind 1
 * calls the state's own render.
 */
package unnamed;

public final class ToolbarContent implements ComposeLambda2 {
    public final byte kind;
    public final ToolbarModifier modifier;
    public final ToolbarState state;
    public final ToolbarAction onAction;

    /**
     * Sets kind 1; the trailing int is not stored, and the two constructors differ only in kind
     * and argument order.
     */
    public ToolbarContent(ToolbarState toolbarState, ToolbarModifier toolbarModifier, ToolbarAction toolbarAction, int i) {
        this.kind = (byte) 1;
        this.state = toolbarState;
        this.modifier = toolbarModifier;
        this.onAction = toolbarAction;
    }

    public ToolbarContent(ToolbarModifier toolbarModifier, ToolbarState toolbarState, ToolbarAction toolbarAction) {
        this.kind = (byte) 0;
        this.modifier = toolbarModifier;
        this.state = toolbarState;
        this.onAction = toolbarAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer2 = (ComposerImpl) obj;
        switch (this.kind) {
            case 0:
                int changedMask = ((Integer) obj2).intValue();
                // Skips only when bit 2 is set and bit 1 is clear: flags 2 give 2 & 3 = 2, so the
                // pass may skip, while 3 forces SettingsContent.render.
                if (composer2.shouldExecute(changedMask & 1, (changedMask & 3) != 2)) {
                    composer2.startReplaceGroup(866651995);
                    SettingsContent.render(this.modifier, this.state.content, this.onAction, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Kind 1 always renders with no skip check and passes Arguments.updateChangedFlags(1) as its
                // flags.
                this.state.render(this.modifier, this.onAction, composer2, Arguments.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
