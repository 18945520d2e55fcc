package unnamed;

/**
 * An action with two call forms: a suspend style that takes a continuation, and a plain
 * single-argument form.
 */
public interface ScopedAction {
    Object invokeScoped(Continuation3 continuation, Object x);
    Object invokeSingle(Object x);
}
