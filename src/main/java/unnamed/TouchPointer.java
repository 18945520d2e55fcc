package unnamed;

import java.util.ArrayList;

/** State of one finger on the keyboard, from touch-down to release. */
public final class TouchPointer {
    /** The key under the finger (it changes when the finger slides onto another key). */
    public PlacedKey placed;
    public final float downX;
    public final float downY;
    public float lastX;
    /** The release has been dealt with (typed, picked or consumed), so a later up types nothing. */
    public boolean handled;
    public boolean cancelled;
    /** The key is repeating; moves are ignored. */
    public boolean longPressed;
    /** Up has been seen; the key is no longer drawn pressed. */
    public boolean released;
    /** A running space scrub (CURSOR) or backspace drag-delete (DELETE), or null. */
    public EditAction editAction;
    public int dragSteps;
    /** Glide path points (float[]{x, y}), or null when not gliding. */
    public ArrayList glidePath;
    public long lastGlideTime;
    public FlickDirection flick;
    public TouchRunnable longPressTask;
    public RepeatTask repeatTask;

    public TouchPointer(PlacedKey placed, float downX, float downY) {
        this.placed = placed;
        this.downX = downX;
        this.downY = downY;
        this.lastX = downX;
    }
}
