/*
 * Interface for types that expose a Set of keys through getKeys.
 */
package unnamed;

import java.util.Set;

public interface KeyProvider {
    Set getKeys();
}
