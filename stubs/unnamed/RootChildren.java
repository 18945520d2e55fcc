// Stand-in for the child list of a border node's root delegate.
package unnamed;

import java.util.ArrayList;

/** Child nodes of a RootNode. */
public final class RootChildren {
    public final ArrayList<AbstractBinding> nodes = new ArrayList<>();
}
