// Stand-in for Compose's SaveableStateHolderImpl as its Saver restores it: the saved states by key.
package unnamed;

import java.util.Map;

/** Holds the saved states of the screens it keeps, by key (restored from a saved map). */
public final class SavedStateMap {
    public final Map savedStates;

    public SavedStateMap(Map savedStates) {
        this.savedStates = savedStates;
    }
}
