package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Small actions by kind. 2: runs an Action and stores its result in a reference holder; 12: bumps
 * the text-shortcut screen's reload counter so shortcuts.tsv is read again; 16: runs an editing
 * panel key.
 */
public final class ShortcutsLoader implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ShortcutsLoader(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2:
                ((Ref.ObjectRef) first).element = ((Action) second).invoke();
                return Unit.INSTANCE;
            case 12: {
                ParcelableIntState counter = (ParcelableIntState) second;
                counter.writeValue(counter.readValue() + 1);
                return Unit.INSTANCE;
            }
            case 16:
                ((EditingPanel) first).performKeyAction((PanelKey) second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
