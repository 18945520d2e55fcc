// Stand-in for the part of androidx.activity's ComponentActivity that reports full drawing.
package unnamed;

import android.app.Activity;

/** An activity with a lazily made FrameState (frameState.getValue()). */
public abstract class FrameOwner extends Activity {
    public final Lazy frameState = new LazyValue(() -> new FrameState());
}
