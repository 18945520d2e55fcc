// Stand-in for kotlin.jvm.functions.Function0: a function of no arguments.
package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's Function0); get/a/run/create are the callers' other names for invoke. */
public interface Action extends Function0<Object> {
    Object invoke();

    default Object get() {
        return invoke();
    }

    default Object a() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object create() {
        return invoke();
    }
}
