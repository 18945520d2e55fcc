/*
 * Action with two entry points: continuation-based, and single-argument direct.
 */
package unnamed;

public interface ScopedAction {
    Object invokeScoped(kotlin.coroutines.Continuation continuation, Object x);
    Object invokeSingle(Object x);
}
