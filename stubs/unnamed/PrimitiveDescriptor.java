// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor.
package unnamed;

/** Descriptor of a primitive value (a number, boolean, char or string). */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final DescriptorKind kind;

    public PrimitiveDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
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
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
