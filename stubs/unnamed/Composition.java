// Stand-in for Compose's Composition and Recomposer: runs content through a ComposerImpl and recomposes when a read state changes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * One composition over the root node of an applier. setContent composes at once; a write to a
 * state read by the last pass posts one recomposition of the whole content to the main Looper.
 * After each pass the applier's onEndChanges lets the UI side update its views.
 */
public final class Composition {
    public final NodeApplier applier;
    public final ComposerImpl composer;
    /** Locals the content starts with (a subcomposition inherits its parent's). */
    public final LocalValueMap parentLocals;
    public ComposeLambda2 content;
    /** Composition observers (tooling); the stand-in has none. */
    public Object observerHolder;
    private Set<Object> reads = newReadSet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean composing;
    private boolean disposed;

    public Composition(NodeApplier applier, LocalValueMap parentLocals) {
        this.applier = applier;
        this.parentLocals = parentLocals;
        this.composer = new ComposerImpl(this, applier);
    }

    private static Set<Object> newReadSet() {
        return Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    public final void setContent(ComposeLambda2 content) {
        this.content = content;
        StateTracker.live.addIfAbsent(this);
        recompose();
    }

    /** Runs a pass now (on the calling thread, normally main). */
    public final void recompose() {
        scheduled = false;
        if (disposed || content == null || composing) {
            return;
        }
        Set<Object> passReads = newReadSet();
        Composition outer = StateTracker.reading.get();
        composing = true;
        reads = passReads;
        StateTracker.reading.set(this);
        try {
            composer.composeAll(content, parentLocals);
        } finally {
            StateTracker.reading.set(outer);
            composing = false;
        }
    }

    final void recordRead(Object state) {
        reads.add(state);
    }

    final void stateWritten(Object state) {
        if (reads.contains(state)) {
            invalidate();
        }
    }

    /** Schedules one recomposition on the main Looper. */
    public final synchronized void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            StateTracker.live.remove(this);
            composer.disposeAll();
        }
    }
}
