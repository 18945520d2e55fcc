// Stand-in for androidx.savedstate's SavedStateRegistry.SavedStateProvider.
package unnamed;

import android.os.Bundle;

/** Supplies the state to save under its key when the registry saves. */
public interface SavedStateProvider {
    Bundle saveState();
}
