// Stand-in for Compose's ParagraphIntrinsics: the intrinsic widths of a text.
package unnamed;

/** getLineHeight gives the max intrinsic width (text on one line), getLineSpacing the min (widest word). */
public interface TextIntrinsics {
    float getLineHeight();

    float getLineSpacing();

    boolean hasOverflow();
}
