// Stand-in for an obfuscated androidx.collection MutableObjectList: a list registered lazily under an observation key.
package unnamed;

import java.util.ArrayList;

/** A growable list of objects. */
public final class MutableObjectList extends ArrayList<Object> {
}
