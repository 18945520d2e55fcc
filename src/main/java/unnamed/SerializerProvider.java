package unnamed;

public final class SerializerProvider {
    public final KSerializer serializer() {
        // Every call returns the same ModelSerializer.INSTANCE.
        return ModelSerializer.INSTANCE;
    }
}
