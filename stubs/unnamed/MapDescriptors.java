// Stand-in for kotlinx.serialization.json's JsonObjectDescriptor.
package unnamed;

/** Descriptor of a JSON object: a map from string keys to JSON values. */
public final class MapDescriptors implements SerialDescriptor {
    public static final MapDescriptors INSTANCE = new MapDescriptors();

    private MapDescriptors() {
    }

    @Override
    public String getSerialName() {
        return "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public DescriptorKind getKind() {
        return DescriptorKind.MAP;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return index % 2 == 0 ? StringSerializer.descriptor : ValueSerializer.descriptor;
    }
}
