// Stand-in for kotlin.jvm.functions.Function2: a function of two arguments (composable content, suspend blocks).
package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's Function2); call is the callers' other name for invoke. */
public interface ComposeLambda2 extends Function2<Object, Object, Object> {
    Object invoke(Object arg1, Object arg2);

    default Object call(Object arg1, Object arg2) {
        return invoke(arg1, arg2);
    }
}
