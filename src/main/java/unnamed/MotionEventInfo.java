/*
 * Snapshot of a pointer event. It holds the list of pointer changes and an optional holder of the
 * platform MotionEvent. Construction copies the event's classification, button state and meta
 * state, and turns its masked action into an actionType code. Without an event, actionType comes
 * from the pointers instead.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionEventInfo {
    public final List pointers;
    public final EventHolder eventHolder;
    /**
     * Zero when there is no event or the platform is below API 29, where getClassification does
     * not exist.
     */
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int actionType;

    public MotionEventInfo(List pointers, EventHolder eventHolder) {
        this.pointers = pointers;
        this.eventHolder = eventHolder;
        // This must follow the eventHolder assignment, because getEvent reads that field.
        MotionEvent event = getEvent();
        this.classification = Build.VERSION.SDK_INT >= 29 && event != null ? event.getClassification() : 0;
        this.buttonState = event != null ? event.getButtonState() : 0;
        this.metaState = event != null ? event.getMetaState() : 0;
        this.actionType = 0;
        if (event != null) {
            // classifications 3 and 5 are only reported from API 34
            boolean isSwipe = Build.VERSION.SDK_INT >= 34 && event.getClassification() == 3;
            boolean isPinch = Build.VERSION.SDK_INT >= 34 && event.getClassification() == 5;
            // Mapping: ACTION_DOWN (0) and ACTION_POINTER_DOWN (5) give 1, ACTION_UP (1) and
            // ACTION_POINTER_UP (6) give 2, and ACTION_MOVE (2) and ACTION_HOVER_MOVE (7) give 3.
            // isSwipe turns these into 10, 12 and 11. isPinch gives 7 for pointer down, 9 for
            // pointer up and 8 for moves, but plain DOWN and UP ignore isPinch.
            int actionMasked = event.getActionMasked();
            if (actionMasked == 0) {
                this.actionType = isSwipe ? 10 : 1;
            } else if (actionMasked == 1) {
                this.actionType = isSwipe ? 12 : 2;
            } else if (actionMasked == 2 || actionMasked == 7) {
                this.actionType = isSwipe ? 11 : isPinch ? 8 : 3;
            } else if (actionMasked == 5) {
                this.actionType = isSwipe ? 10 : isPinch ? 7 : 1;
            } else if (actionMasked == 6) {
                this.actionType = isSwipe ? 12 : isPinch ? 9 : 2;
            } else if (actionMasked == 8) {
                this.actionType = 6;
            } else if (actionMasked == 9) {
                this.actionType = 4;
            } else if (actionMasked == 10) {
                this.actionType = 5;
            }
        } else {
            // Pointers are checked in list order, released before pressed for each pointer. The
            // first match sets 2 or 1 and returns. If none matches, including an empty list, the
            // result is 3.
            int size = this.pointers.size();
            for (int i = 0; i < size; i++) {
                PointerChange pointer = (PointerChange) this.pointers.get(i);
                if (BaseUtility.isReleased(pointer)) {
                    this.actionType = 2;
                    return;
                } else if (BaseUtility.isPressed(pointer)) {
                    this.actionType = 1;
                    return;
                }
            }
            this.actionType = 3;
        }
    }

    /**
     * The holder's payload must be a LookaheadDelegateForLayer; without a holder the result is
     * null.
     */
    public final MotionEvent getEvent() {
        EventHolder eventHolder = this.eventHolder;
        if (eventHolder != null) {
            return ((LookaheadDelegateForLayer) eventHolder.payload).event;
        }
        return null;
    }

}
