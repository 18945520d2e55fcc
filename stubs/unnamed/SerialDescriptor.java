// Stand-in for kotlinx.serialization's SerialDescriptor: the shape of a serializable type.
package unnamed;

import java.util.Collections;
import java.util.List;

/** Describes a serializable type: its name, kind and named elements. */
public interface SerialDescriptor {
    int UNKNOWN_NAME = -3;

    String getSerialName();

    DescriptorKind getKind();

    default int getElementsCount() {
        return 0;
    }

    default String getElementName(int index) {
        return String.valueOf(index);
    }

    /** Index of the element with this name, or {@link #UNKNOWN_NAME}. */
    default int getElementIndex(String name) {
        return UNKNOWN_NAME;
    }

    default SerialDescriptor getElementDescriptor(int index) {
        throw new IndexOutOfBoundsException(getSerialName() + " has no element descriptors");
    }

    default boolean isElementOptional(int index) {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    default List getAnnotations() {
        return Collections.emptyList();
    }

    default List getElementAnnotations(int index) {
        return Collections.emptyList();
    }
}
