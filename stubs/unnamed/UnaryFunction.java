// Stand-in for kotlin.jvm.functions.Function1: a function of one argument.
package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1); apply/j/call are the callers' other names for invoke. */
public interface UnaryFunction extends Function1<Object, Object> {
    Object invoke(Object arg);

    default Object apply(Object arg) {
        return invoke(arg);
    }

    default Object j(Object arg) {
        return invoke(arg);
    }

    default Object call(Object arg) {
        return invoke(arg);
    }
}
