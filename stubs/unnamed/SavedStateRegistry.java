// Stand-in for androidx.savedstate's SavedStateRegistry as LifecycleAttachment registers with it.
package unnamed;

import java.util.LinkedHashMap;

/** Saved-state providers by key; x registers one (registerSavedStateProvider), each key once. */
public final class SavedStateRegistry {
    public final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();

    public void x(String key, SavedStateProvider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }
}
