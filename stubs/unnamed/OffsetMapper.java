// Stand-in for Compose UI's OffsetMapping.
package unnamed;

/** Maps offsets between original and transformed text. */
public interface OffsetMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
