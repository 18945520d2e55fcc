// Stand-in for Compose's ParentDataModifierNode: modifies the parent data of a child.
package unnamed;

/** Binds parent data to a child's existing data. */
public interface Transformer {
    Object bind(Object receiver);
}
