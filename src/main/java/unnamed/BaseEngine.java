/*
 * Defines the base contract of an engine. Subclasses must implement initialization, session
 * creation and update, flushing, releasing, applying and disposal. The other members are hooks
 * with fixed defaults: no listener, not transient, not sticky, not secure, a one-second timeout,
 * and empty lifecycle callbacks.
 */
package unnamed;

import java.util.Set;

public abstract class BaseEngine {
    public abstract void initialize(Scope scope, ComposeLambda2 content);

    public abstract kotlin.coroutines.CoroutineContext getContext();

    public abstract Handler createHandler(Spec spec);

    public abstract void flush(Scope scope);

    public abstract Node createSession(Scope scope, Request request, ComposeLambda2 content);

    public abstract Node update(Scope scope, Request request, Node node);

    public abstract void release(Scope scope);

    public void reset() {
    }

    public boolean isEnabled() {
        // Reads the global debug flag on each call, so a change to the flag is seen without
        // rebuilding the engine.
        return ((Boolean) DebugFlags.ENABLED.get()).booleanValue();
    }

    public abstract Adapter createAdapter(ListSource listSource);

    public boolean isTransient() {
        return false;
    }

    public boolean isSticky() {
        return false;
    }

    public long getTimeoutMillis() {
        // The default timeout is 1000 ms; subclasses override this method to change it.
        return 1000L;
    }

    public Listener getListener() {
        return null;
    }

    public LocalValueMap getDefaultSpec() {
        // Returns the shared default style map unless a subclass supplies another.
        return StyleDefaults.DEFAULT;
    }

    public boolean isSecure() {
        return false;
    }

    public void setTags(Set set) {
    }

    public abstract void apply(Target target);

    public abstract void dispose(Scope scope);

    public void onAttach(ComposerImpl p0) {
    }

    public void onStart() {
    }

    public void onDetach(ComposerImpl p0) {
    }
}
