// Stand-in for kotlinx.serialization's ListSerializer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Serializer of a List whose elements use one element serializer; reads into an ArrayList. */
public final class ListCodec implements KSerializer {
    public final KSerializer element;
    public final ListDescriptor descriptor;

    public ListCodec(KSerializer element) {
        this.element = element;
        this.descriptor = new ListDescriptor(element.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ValueReader reader = decoder.beginStructure(descriptor);
        ArrayList<Object> list = new ArrayList<>();
        int index;
        // Unlike kotlinx.serialization, this stub skips sequential decoding and appends each
        // element rather than inserting it at its returned index.
        while ((index = reader.count(descriptor)) != -1) {
            list.add(reader.readValue(descriptor, index, element, null));
        }
        reader.reset(descriptor);
        return list;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List<?> list = (List<?>) value;
        Encoder out = encoder.beginCollection(descriptor, list.size());
        for (int i = 0; i < list.size(); i++) {
            out.encodeSerializableElement(descriptor, i, element, list.get(i));
        }
        out.endStructure(descriptor);
    }
}
