package unnamed;

/** Where the layout loader reads "layouts/<name>.json": class-path resources (TransferCurve.readResourceText). */
public final class ResourceSource {
    public static final CompanionHolder DEFAULT = new TransferCurve((byte) 0);

    private ResourceSource() {
    }
}
