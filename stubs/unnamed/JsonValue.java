// Stand-in for kotlinx.serialization.json's JsonElement (ReadOnlyMap is its JsonObject).
package unnamed;

import java.math.BigDecimal;
import java.util.List;

/** A JSON tree value; toString gives its JSON text. */
public abstract class JsonValue {
    /** Turns a JsonParser tree value into a JsonValue. */
    public static JsonValue of(Object raw) {
        if (raw instanceof java.util.Map) {
            java.util.LinkedHashMap<String, JsonValue> map = new java.util.LinkedHashMap<>();
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) raw).entrySet()) {
                map.put((String) e.getKey(), of(e.getValue()));
            }
            return new ReadOnlyMap(map);
        }
        if (raw instanceof List) {
            java.util.ArrayList<JsonValue> list = new java.util.ArrayList<>();
            for (Object item : (List<?>) raw) {
                list.add(of(item));
            }
            return new Array(list);
        }
        return new Primitive(raw);
    }

    /** JSON string, number, boolean or null. */
    public static final class Primitive extends JsonValue {
        public final Object content;

        public Primitive(Object content) {
            this.content = content;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Primitive && java.util.Objects.equals(content, ((Primitive) o).content);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(content);
        }

        @Override
        public String toString() {
            if (content instanceof String) {
                StringBuilder out = new StringBuilder();
                new JsonWriter(JsonFormats.instance, out, JsonWriter.TOP).encodeString((String) content);
                return out.toString();
            }
            // A number prints in BigDecimal's plain form, so 1e3 gives 1000 and .5 gives 0.5;
            // kotlinx's JsonPrimitive prints the literal text it was parsed from.
            return content instanceof BigDecimal ? ((BigDecimal) content).toPlainString() : String.valueOf(content);
        }
    }

    /** JSON array. */
    public static final class Array extends JsonValue {
        /**
         * Items sit in a field here; kotlinx's JsonArray is itself a List of its elements.
         */
        public final List<JsonValue> items;

        public Array(List<JsonValue> items) {
            this.items = items;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Array && items.equals(((Array) o).items);
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("[");
            for (int i = 0; i < items.size(); i++) {
                out.append(i == 0 ? "" : ",").append(items.get(i));
            }
            return out.append(']').toString();
        }
    }
}
