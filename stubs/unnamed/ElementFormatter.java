// Stand-in for the entry formatter of kotlinx.serialization.json's JsonObject.toString.
package unnamed;

import java.util.Map;

/** Formats a map entry as JSON ("key":value); kind 1 is the only kind. */
public final class ElementFormatter implements UnaryFunction {
    public final byte kind;

    public ElementFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) arg;
        return new JsonValue.Primitive(String.valueOf(entry.getKey())) + ":" + entry.getValue();
    }
}
