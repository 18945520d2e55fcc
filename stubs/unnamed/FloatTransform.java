// Stand-in for Compose UI's float transfer function.
package unnamed;

/** Maps one float to another. */
public interface FloatTransform {
    float transformFloat(float value);
}
