/*
 * Marks a serializer that exposes the serializers of its child elements through getChildren.
 */
package unnamed;

public interface TreeNode extends KSerializer {
    KSerializer[] getChildren();
}
