// Stand-in for a readiness gate (androidx startup/datastore style): the current state a runner waits on and pushes to its host.
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the current state: a key/value pair for a host and a completion the caller can wait on.
 * open() completes the current state's waiters.
 */
public class Gate {
    public final Object lock = new Object();
    private State current = new State(null, null, null);

    public State current() {
        synchronized (lock) {
            return current;
        }
    }

    /** The host a state's key and value are pushed to. */
    public interface Host {
        void update(Object key, Object value);
    }

    /** One state of the gate. */
    public static final class State {
        public final Host host;
        public final Object key;
        public final Object value;
        private final ResultChannel done = new ResultChannel(ResultChannel.CONFLATED);

        public State(Host host, Object key, Object value) {
            this.host = host;
            this.key = key;
            this.value = value;
        }

        /** Suspends until the state is opened. */
        public Object await(Continuation continuation) {
            return done.receive(continuation);
        }

        public void open() {
            done.trySend(Unit.INSTANCE);
        }
    }
}
