package unnamed;

import android.view.View;

/** Layer of an enabled-language row: the dragged row follows the drag offset, the others shift by offset (px) to make room. */
public final class OffsetLambda implements UnaryFunction {
    public final boolean isDragged;
    public final float offset;
    public final MutableFloatState dragOffset;

    public OffsetLambda(boolean isDragged, float offset, MutableFloatState dragOffset) {
        this.isDragged = isDragged;
        this.offset = offset;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object invoke(Object layer) {
        View view = (View) layer;
        view.setTranslationY(isDragged ? dragOffset.getFloatValue() : offset);
        view.setElevation(isDragged ? 8.0F * view.getResources().getDisplayMetrics().density : 0.0F);
        return Unit.INSTANCE;
    }
}
