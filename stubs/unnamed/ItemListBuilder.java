// Stand-in for kotlin.collections.builders.ListBuilder (buildList { ... }).
package unnamed;

import java.util.ArrayList;

/** The list a buildList block fills and then hands on. */
public final class ItemListBuilder extends ArrayList<Object> {
}
