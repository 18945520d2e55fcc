/*
 * A mutable holder pairing a float value with an int count.
 */
package unnamed;

public final class FloatIntPair{
    public float value;
    public int count;
    public FloatIntPair(float value, int count) {
        this.value = value;
        this.count = count;
    }
}
