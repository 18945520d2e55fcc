/*
 * Accumulates shorts in a growable buffer and builds a ShortData from its first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class ShortListBuilder extends PrimitiveArrayBuilder
{
	public short[] buffer;
	public int size;

	@Override
	public final Object build()
	{
		short[] array = Arrays.copyOf(buffer, size);
		return new ShortData(array);
	}

	@Override
	public final void ensureCapacity(int capacity)
	{
		short[] array = buffer;
		if (array.length < capacity)
		{
			// Doubles when that suffices, else jumps to capacity: length 8 with capacity 10 gives
			// 16, and with 20 gives 20.
			array = Arrays.copyOf(buffer, capacity < array.length * 2 ? array.length * 2 : capacity);
			buffer = array;
		}
	}

	@Override
	public final int getPosition()
	{
		return size;
	}
}
