// Stand-in for kotlinx.serialization's MapSerializer with String keys.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Serializer of a Map from String keys to values of one serializer; reads into a LinkedHashMap. */
public final class HashMapSerializer implements KSerializer {
    public final KSerializer valueSerializer;
    public final SerialDescriptor descriptor;

    public HashMapSerializer(KSerializer valueSerializer) {
        this.valueSerializer = valueSerializer;
        SerialDescriptor valueDescriptor = valueSerializer.getDescriptor();
        this.descriptor = new SerialDescriptor() {
            @Override
            public String getSerialName() {
                return "kotlin.collections.LinkedHashMap";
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
                return index % 2 == 0 ? StringSerializer.descriptor : valueDescriptor;
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ValueReader reader = decoder.beginStructure(descriptor);
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        int index;
        // Keys sit at even indices, each followed by its value at the next odd index.
        while ((index = reader.count(descriptor)) != -1) {
            String key = reader.readString(descriptor, index);
            // Unlike kotlinx.serialization, which throws when the value's index is not the key's
            // index plus one, this stub reads the value at whatever index count returns, without
            // checking it.
            int valueIndex = reader.count(descriptor);
            map.put(key, reader.readValue(descriptor, valueIndex, valueSerializer, map.get(key)));
        }
        reader.reset(descriptor);
        return map;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Map<?, ?> map = (Map<?, ?>) value;
        Encoder out = encoder.beginCollection(descriptor, map.size());
        int index = 0;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            out.encodeStringElement(descriptor, index++, String.valueOf(entry.getKey()));
            out.encodeSerializableElement(descriptor, index++, valueSerializer, entry.getValue());
        }
        out.endStructure(descriptor);
    }
}
