/*
 * Reads the elements of a structure by descriptor and element index. It offers typed readers for
 * primitives and strings, a nested Decoder for one item, two value readers that take a KSerializer
 * and a previous value, and count and reset calls keyed by descriptor.
 */
package unnamed;

public interface ValueReader {
   int count(SerialDescriptor descriptor);

   boolean readBoolean(SerialDescriptor descriptor, int index);

   byte readByte(SerialDescriptor descriptor, int index);

   Decoder readItem(SerialDescriptor descriptor, int index);

   char readChar(SerialDescriptor descriptor, int index);

   double readDouble(SerialDescriptor descriptor, int index);

   float readFloat(SerialDescriptor descriptor, int index);

   int readInt(SerialDescriptor descriptor, int index);

   long readLong(SerialDescriptor descriptor, int index);

   Object readValue(SerialDescriptor descriptor, int index, KSerializer loader, Object previousValue);

   Object readValueOrDefault(SerialDescriptor descriptor, int index, KSerializer loader, Object previousValue);

   short readShort(SerialDescriptor descriptor, int index);

   String readString(SerialDescriptor descriptor, int index);

   void reset(SerialDescriptor descriptor);
}
