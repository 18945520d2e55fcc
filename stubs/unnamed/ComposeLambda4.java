// Stand-in for kotlin.jvm.functions.Function4: a function of four arguments.
package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments (Kotlin's Function4). */
public interface ComposeLambda4 extends Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
