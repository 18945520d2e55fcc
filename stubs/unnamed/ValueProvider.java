// Stand-in for a SaveableStateRegistry value provider.
package unnamed;

import java.util.Map;

/** Gives the values to save for one registry key. */
public interface ValueProvider {
    Map save();
}
