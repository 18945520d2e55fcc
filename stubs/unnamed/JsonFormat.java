// Stand-in for kotlinx.serialization.json's Json: decodes and encodes JSON text through serializers.
package unnamed;

/** A JSON format with fixed settings. */
public class JsonFormat {
    public final JsonSettings settings;
    /**
     * The serializers module is always empty in this stub, whereas kotlinx's Json builder can set
     * one.
     */
    public final ModuleSet module = ModuleSet.EMPTY;

    public JsonFormat(JsonSettings settings) {
        this.settings = settings;
    }

    public final <T> T decodeFromString(KSerializer<T> serializer, String text) {
        JsonParser parser = new JsonParser(text, settings.isLenient);
        Object tree = parser.parseDocument();
        return serializer.deserialize(new JsonTreeDecoder(this, tree));
    }

    public final <T> String encodeToString(KSerializer<T> serializer, T value) {
        StringBuilder out = new StringBuilder();
        serializer.serialize(new JsonWriter(this, out, JsonWriter.TOP), value);
        return out.toString();
    }

    public final <T> T decode(KSerializer<T> serializer, String text) {
        return decodeFromString(serializer, text);
    }

    public final <T> String encode(KSerializer<T> serializer, T value) {
        return encodeToString(serializer, value);
    }
}
