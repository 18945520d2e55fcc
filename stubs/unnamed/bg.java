// Stand-in for Compose foundation's BringIntoViewRequester implementation.
package unnamed;

import java.util.ArrayList;

/** A requester and the modifier nodes (cg) it is attached to: a.b adds one, a.j removes one. */
public final class bg {
    public final Nodes a = new Nodes();

    /** The attached nodes. */
    public static final class Nodes {
        public final ArrayList<cg> list = new ArrayList<>();

        public void b(cg node) {
            list.add(node);
        }

        public void j(cg node) {
            list.remove(node);
        }
    }
}
