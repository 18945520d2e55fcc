// Stand-in for kotlinx.coroutines' CoroutineScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Something coroutines can be launched in: it carries their context (dispatcher, parent job). */
public interface CoroutineScopeArg {
    CoroutineContext getCoroutineContext();
}
