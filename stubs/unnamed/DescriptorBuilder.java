// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (buildSerialDescriptor's receiver).
package unnamed;

import java.util.ArrayList;

/** Collects the elements of a descriptor being built. */
public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<SerialDescriptor> elementDescriptors = new ArrayList<>();
    public final ArrayList<Boolean> elementOptionality = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
