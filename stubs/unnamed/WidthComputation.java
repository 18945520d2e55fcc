// Stand-in for the lazy width blocks of Compose's MultiParagraphIntrinsics.
package unnamed;

import java.util.List;

/** Kind 0: the widest max intrinsic width of the paragraphs; kind 1: the widest min intrinsic width. */
public final class WidthComputation implements Action {
    public final EmojiSearchController owner;
    public final byte kind;

    public WidthComputation(EmojiSearchController owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float max = 0f;
        for (Object o : (List) owner.pending) {
            ParagraphMeasure m = ((ParagraphEntry) o).measure;
            max = Math.max(max, kind == 0 ? m.getLineHeight() : m.getLineSpacing());
        }
        return max;
    }
}
