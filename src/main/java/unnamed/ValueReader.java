package unnamed;

/**
 * Reads element values of a described structure, addressing each one by descriptor and element
 * index, including booleans, numbers, chars, strings and nested values.
 */
public interface ValueReader {
   int count(TypeDescriptor descriptor);

   boolean readBoolean(TypeDescriptor descriptor, int index);

   byte readByte(PrimitiveDescriptor descriptor, int index);

   ElementReader readItem(PrimitiveDescriptor descriptor, int index);

   char readChar(PrimitiveDescriptor descriptor, int index);

   double readDouble(TypeDescriptor descriptor, int index);

   float readFloat(TypeDescriptor descriptor, int index);

   int readInt(TypeDescriptor descriptor, int index);

   long readLong(TypeDescriptor descriptor, int index);

   Object readValue(TypeDescriptor descriptor, int index, ValueLoader loader, Object previousValue);

   Object readValueOrDefault(TypeDescriptor descriptor, int index, ValueLoader loader, Object previousValue);

   short readShort(PrimitiveDescriptor descriptor, int index);

   String readString(TypeDescriptor descriptor, int index);

   void reset(TypeDescriptor descriptor);
}
