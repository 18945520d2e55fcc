package unnamed;

/** Builds a layout data class's child serializer on first use; kind 22: the alias table's map. */
public final class DeferredProvider implements Action {
    public final byte kind;

    public DeferredProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return new HashMapSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("DeferredProvider kind " + kind);
        }
    }
}
