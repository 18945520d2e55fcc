// Stand-in for Compose's FloatState: a state read as a float.
package unnamed;

/** A state whose value reads as a float. */
public interface ReadableValue {
    float getFloatValue();
}
