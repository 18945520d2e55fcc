// Stand-in for Compose's Saver(save, restore): turns a value into something a Bundle can hold and back.
package unnamed;

/** A saver: saver(scope, value) gives the saveable form, restorer(saved) gives the value back. */
public final class EventWrapper {
    public final ComposeLambda2 saver;
    public final UnaryFunction restorer;

    public EventWrapper(Object saver, Object restorer) {
        this.saver = (ComposeLambda2) saver;
        this.restorer = (UnaryFunction) restorer;
    }

    public Object save(Object scope, Object value) {
        return saver.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restorer.invoke(saved);
    }
}
