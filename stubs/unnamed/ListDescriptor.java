// Stand-in for kotlinx.serialization's ArrayListClassDesc: descriptor of a list.
package unnamed;

/** Descriptor of a list whose elements all have one descriptor; element names are indices. */
public final class ListDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public ListDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.ArrayList";
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.LIST;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptor;
    }
}
