/*
 * Serial descriptor for JSON arrays. A shared singleton reports list kind and the name
 * kotlinx.serialization.json.JsonArray. It passes element queries to a ListDescriptor built over
 * ValueSerializer's descriptor, while its own annotations, nullability, inline flag and element
 * optionality are fixed answers.
 */
package unnamed;

import java.util.List;

public final class JsonArrayDescriptor implements SerialDescriptor {
   public static final JsonArrayDescriptor INSTANCE;
   public static final String serialName;
   public final ListDescriptor elementDescriptor;

   static {
      JsonArrayDescriptor instance = new JsonArrayDescriptor();
      INSTANCE = instance;
      serialName = "kotlinx.serialization.json.JsonArray";
   }

   public JsonArrayDescriptor() {
      ValueSerializer serializer = ValueSerializer.INSTANCE;
      // All elements are described by ValueSerializer.descriptor.
      this.elementDescriptor = new ListDescriptor(ValueSerializer.descriptor);
   }

   @Override
   public final int getElementIndex(String name) {
      return this.elementDescriptor.getElementIndex(name);
   }

   @Override
   public final String getSerialName() {
      return serialName;
   }

   @Override
   public final DescriptorKind getKind() {
      return DescriptorKind.LIST;
   }

   @Override
   public final int getElementsCount() {
      // A list has a single element slot, the repeated element, whatever the array length.
      return 1;
   }

   @Override
   public final String getElementName(int index) {
      // Element names are positions written as text; for example, index 2 gives "2".
      return String.valueOf(index);
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final List getAnnotations() {
      return EmptyList.INSTANCE;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final List getElementAnnotations(int index) {
      // The delegate still runs, so any exception it raises for index propagates, but its answer
      // is dropped in favour of the empty list.
      this.elementDescriptor.getElementAnnotations(index);
      return EmptyList.INSTANCE;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      return this.elementDescriptor.getElementDescriptor(index);
   }

   @Override
   public final boolean isElementOptional(int index) {
      // Same pattern: the delegate is consulted, but the result is forced to false.
      this.elementDescriptor.isElementOptional(index);
      return false;
   }
}
