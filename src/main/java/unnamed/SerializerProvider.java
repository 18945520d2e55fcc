package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        // Every call returns the same ValueSerializer.INSTANCE (JsonElement.Companion).
        return ValueSerializer.INSTANCE;
    }
}
