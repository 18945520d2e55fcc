/*
 * Captures the arguments of a chip-grid call. Invoking it with a composer re-issues
 * ComponentHelpers.ChipGrid with the same title, options, selection, callbacks, icon and flags,
 * then returns Unit.
 */
package unnamed;

import java.util.List;

public final class ActionCallback implements ComposeLambda2 {
    public final byte flags;

    public final Object owner;

    public final ComposeLambda3 kind;

    public final List arguments;

    public final String label;

    public final UnaryFunction listener;

    public final String name;

    public ActionCallback(
            String title,
            List options,
            Object selected,
            ComposeLambda3 onSelected,
            String iconResId,
            UnaryFunction onAction,
            int containerModifier,
            int contentModifier) {
        this.name = title;
        this.arguments = options;
        this.owner = selected;
        this.kind = onSelected;
        this.label = iconResId;
        this.listener = onAction;
        // Only the low eight bits of contentModifier are kept, and containerModifier is not stored
        // at all.
        this.flags = (byte) contentModifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a ComposerImpl; any other type throws ClassCastException
        // before ChipGrid runs.
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        // The incoming changed value is only null-checked, and the value from
        // Arguments.updateChangedFlags(1) is passed instead.
        int changed = Arguments.updateChangedFlags(1);
        ComponentHelpers.ChipGrid(
                name, arguments, owner, kind, label, listener, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
