// Stand-in for kotlinx.serialization's SerialDescriptorImpl (result of buildSerialDescriptor).
package unnamed;

import java.util.List;

/** Descriptor made from a DescriptorBuilder. */
public final class BuiltDescriptor implements SerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public BuiltDescriptor(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public DescriptorKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return builder.elementNames.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = builder.elementNames.indexOf(name);
        return index < 0 ? UNKNOWN_NAME : index;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return builder.elementDescriptors.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return builder.elementOptionality.get(index);
    }

    /**
     * This stub gives the serial name followed by the list of element names, such as "Point[x,
     * y]". kotlinx.serialization instead lists each element with its descriptor's serial name
     * inside parentheses.
     */
    @Override
    public String toString() {
        return serialName + builder.elementNames;
    }
}
