// Stand-in for kotlinx.serialization.json's Json { } builder and the app's shared Json instance.
package unnamed;

/** Holds the app's shared JSON format and builds configured ones. */
public final class JsonFormats {
    /**
     * Shared format for pack headers, the pack manifest, the app release and typing statistics:
     * newer fields from the server are skipped and defaults are written so files read back whole.
     */
    public static final JsonFormat instance;

    static {
        JsonSettings settings = new JsonSettings();
        settings.ignoreUnknownKeys = true;
        settings.encodeDefaults = true;
        instance = new ConfiguredJsonFormat(settings);
    }

    private JsonFormats() {
    }

    /** Throws unless the decoder or encoder belongs to the JSON format (for JSON-only serializers). */
    public static void requireJson(Object decoderOrEncoder) {
        if (!(decoderOrEncoder instanceof JsonTreeDecoder) && !(decoderOrEncoder instanceof JsonWriter)) {
            throw new SerializationException("This serializer can be used only with the JSON format");
        }
    }

    /** Builds a format whose settings the given function sets (it gets the JsonSettings). */
    public static ConfiguredJsonFormat create(UnaryFunction configure) {
        JsonSettings settings = new JsonSettings();
        configure.invoke(settings);
        return new ConfiguredJsonFormat(settings);
    }
}
