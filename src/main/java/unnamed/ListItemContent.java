/*
 * List item content for a composable list. For the item at position it shows the pair's second
 * string as clickable padded text, and the click runs an ActionTask built from the pair's first
 * string, the store and both states.
 */
package unnamed;

import java.util.List;

public final class ListItemContent implements ComposeLambda4 {
    public final MutableState firstState;
    public final PreferenceStore store;
    public final List items;
    public final MutableState secondState;

    public ListItemContent(List items, PreferenceStore store, MutableState firstState, MutableState secondState) {
        this.items = items;
        this.store = store;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object invoke(Object scope, Object position, Object composer, Object changed) {
        int index = (Integer) position;
        ComposerImpl composer2 = (ComposerImpl) composer;
        int flags = (Integer) changed;
        // When the caller's bits under mask 48 don't say whether index changed, the composer is
        // asked: 32 marks it changed, 16 unchanged.
        if ((flags & 48) == 0) {
            flags |= composer2.changedInt(index) ? 32 : 16;
        }

        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear, for
        // example flags 144; otherwise the item body runs.
        if (composer2.shouldExecute(flags & 1, (flags & 145) != 144)) {
            JamoPair pair = (JamoPair) this.items.get(index);
            String key = (String) pair.first;
            String id = (String) pair.second;
            final Modifier spec = BaseModifier.INSTANCE;
            // The click task is rebuilt only when key or store changed or nothing was remembered
            // yet; otherwise the cached one is reused.
            boolean invalid = composer2.changed(key) | composer2.changedInstance(this.store);
            Object onClick = composer2.rememberedValue();
            if (invalid || onClick == CompositionMarkers.EMPTY) {
                ActionTask task = new ActionTask(key, this.store, this.firstState, this.secondState, (byte) 7);
                composer2.updateRememberedValue(task);
                onClick = task;
            }

            ConfirmDialog.text(id, Launcher.paddingSymmetric(Composables.clickable(spec, false, null, null, (Action) onClick, 15), 0.0F, 12.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262140);
        } else {
            // Skipping keeps the previously composed item in place without reading items.
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
