package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * Drag reorder of an enabled language by its handle: a touch on the handle starts dragging the
 * row (draggedState = code), moves add to dragOffset (px), and lifting drops it in place
 * (ComposeHelpers.finishDrag saves the new order); a cancelled touch puts it back.
 */
public final class DragHandlerImpl implements PointerInputEventHandler, View.OnTouchListener {
    public final String code;
    public final MutableState draggedState;
    public final MutableFloatState dragOffset;
    public final WeightIndex itemSizes;
    public final MutableState enabledState;
    public final PreferenceStore prefs;
    private float lastY;

    public DragHandlerImpl(String code, MutableState draggedState, MutableFloatState dragOffset, WeightIndex itemSizes,
            MutableState enabledState, PreferenceStore prefs) {
        this.code = code;
        this.draggedState = draggedState;
        this.dragOffset = dragOffset;
        this.itemSizes = itemSizes;
        this.enabledState = enabledState;
        this.prefs = prefs;
    }

    /** The pointer-input form: the view bridge delivers touches through onTouch instead. */
    @Override
    public Object invoke(PointerScope scope, Continuation completion) {
        return Unit.INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                dragOffset.setFloatValue(0.0F);
                draggedState.setValue(code);
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getRawY();
                dragOffset.setFloatValue(dragOffset.getFloatValue() + (y - lastY));
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP:
                ComposeHelpers.finishDrag(itemSizes, draggedState, enabledState, dragOffset, prefs);
                return true;
            case MotionEvent.ACTION_CANCEL:
                draggedState.setValue(null);
                dragOffset.setFloatValue(0.0F);
                return true;
            default:
                return false;
        }
    }
}
