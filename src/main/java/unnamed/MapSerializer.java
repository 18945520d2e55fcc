/*
 * Serializes a read-only map to and from JSON only, delegating the map entries to
 * HashMapSerializer with ValueSerializer for the values. Both directions first require a JSON
 * decoder or encoder. Deserialized maps are wrapped in ReadOnlyMap before they are returned.
 */
package unnamed;

import java.util.Map;

public final class MapSerializer implements KSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final SerialDescriptor descriptor = MapDescriptors.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // Rejects any decoder that is not a JSON decoder, before anything is read.
        JsonFormats.requireJson(decoder);
        StringSerializer key = StringSerializer.INSTANCE;
        ValueSerializer value = ValueSerializer.INSTANCE;
        Map map = (Map) new HashMapSerializer(value).deserialize(decoder);
        // The decoded map is wrapped, so callers receive a ReadOnlyMap rather than the raw map.
        return new ReadOnlyMap(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a ReadOnlyMap; any other type fails at this cast.
        ReadOnlyMap map = (ReadOnlyMap) value;
        map.getClass();
        JsonFormats.requireJson(encoder);
        StringSerializer key = StringSerializer.INSTANCE;
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
        new HashMapSerializer(valueSerializer).serialize(encoder, map);
    }
}
