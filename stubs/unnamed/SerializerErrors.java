// Stand-in for kotlinx.serialization's missing-field check of generated deserializers.
package unnamed;

import java.util.ArrayList;

/** Reports required fields that a generated deserializer did not see. */
public final class SerializerErrors {
    private SerializerErrors() {
    }

    /** Throws a SerializationException naming each element whose bit is in mask but not in seen. */
    public static void throwMissingFields(int seen, int mask, SerialDescriptor descriptor) {
        ArrayList<String> missing = new ArrayList<>();
        int absent = ~seen & mask;
        for (int i = 0; i < 32; i++) {
            if ((absent & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        String name = descriptor.getSerialName();
        if (missing.size() == 1) {
            throw new SerializationException("Field '" + missing.get(0) + "' is required for type with serial name '" + name + "', but it was missing");
        }
        throw new SerializationException("Fields " + missing + " are required for type with serial name '" + name + "', but they were missing");
    }
}
