// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: a class descriptor built element by element.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Descriptor of a serializable class. Elements are added in index order with addElement; their
 * descriptors come from the owning serializer's child serializers when it is a TreeNode.
 */
public final class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final KSerializer owner;
    public final ArrayList<String> names;
    public final ArrayList<Boolean> optional;
    public final HashMap<String, Integer> indices = new HashMap<>();
    private SerialDescriptor[] childDescriptors;

    public PluginGeneratedSerialDescriptor(String serialName, KSerializer owner, int elementsCount) {
        this.serialName = serialName;
        this.owner = owner;
        this.names = new ArrayList<>(elementsCount);
        this.optional = new ArrayList<>(elementsCount);
    }

    public void addElement(String name, boolean isOptional) {
        indices.put(name, names.size());
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        // Unlike kotlinx.serialization, where the count is the elementsCount given to the
        // constructor, this stub counts only the elements added so far.
        return names.size();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        Integer index = indices.get(name);
        return index == null ? UNKNOWN_NAME : index;
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (childDescriptors == null) {
            if (!(owner instanceof TreeNode)) {
                throw new IndexOutOfBoundsException(serialName + " has no child serializers");
            }
            KSerializer[] children = ((TreeNode) owner).getChildren();
            SerialDescriptor[] descriptors = new SerialDescriptor[children.length];
            for (int i = 0; i < children.length; i++) {
                descriptors[i] = children[i].getDescriptor();
            }
            childDescriptors = descriptors;
        }
        return childDescriptors[index];
    }

    @Override
    public String toString() {
        // Gives the name followed by the element name list, unlike kotlinx.serialization, which
        // lists each element as name: child serial name.
        return serialName + names;
    }
}
