// Stand-in for kotlin.jvm.functions.Function3: a function of three arguments.
package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments (Kotlin's Function3); the other names are the callers' aliases for invoke. */
public interface ComposeLambda3 extends Function3<Object, Object, Object, Object> {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
