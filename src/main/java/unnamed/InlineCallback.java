package unnamed;

import android.view.View;
import android.widget.inline.InlineContentView;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Receives one inflated inline autofill suggestion into its slot; when the last of them has
 * arrived (remaining reaches 0), hands the inflated views, in order, to onDone.
 */
public final class InlineCallback implements Consumer<InlineContentView> {
    public final View[] views;
    public final int index;
    public final IntRef remaining;
    public final UnaryFunction onDone;

    public InlineCallback(View[] views, int index, IntRef remaining, UnaryFunction onDone) {
        this.views = views;
        this.index = index;
        this.remaining = remaining;
        this.onDone = onDone;
    }

    @Override
    public void accept(InlineContentView view) {
        views[index] = view;
        if (--remaining.element > 0) {
            return;
        }
        ArrayList ready = new ArrayList();
        for (View v : views) {
            if (v != null) {
                ready.add(v);
            }
        }
        onDone.invoke(ready);
    }
}
