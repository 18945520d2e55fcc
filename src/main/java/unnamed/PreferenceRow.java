package unnamed;

import java.util.List;

/**
 * Item content of a lazy preferences list: (item scope, index, composer, changed) shows the item
 * at index as a row. The list counts chosen items in selectedCount and flags isAtLimit.
 */
public final class PreferenceRow implements ComposeLambda4 {
    public final List items;
    public final PreferenceStore prefs;
    public final MutableState isAtLimit;
    public final MutableState selectedCount;

    public PreferenceRow(List items, PreferenceStore prefs, MutableState isAtLimit, MutableState selectedCount) {
        this.items = items;
        this.prefs = prefs;
        this.isAtLimit = isAtLimit;
        this.selectedCount = selectedCount;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get((Integer) index);
        ComponentHelpers.PreferenceItem(String.valueOf(item), "", null, (ComposerImpl) composer, 0);
        return Unit.INSTANCE;
    }
}
