// Stand-in for kotlinx.coroutines' resumeCancellableWith.
package unnamed;

import kotlin.coroutines.Continuation;

/** Resumes a (dispatched) continuation with a value. */
public final class Resumer {
    private Resumer() {
    }

    public static void complete(Object continuation, Object value) {
        ((Continuation) continuation).resumeWith(value);
    }
}
