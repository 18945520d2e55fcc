/*
 * Runs one task of a shared array into a common ResultChannel. All runners share the remaining
 * counter, and the decrement sits in finally so that failed tasks are counted as finished too.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit

class ParallelTaskRunner(
    private val tasks: Array<TaskStep>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val completion: ResultChannel
) : suspend (CoroutineScopeArg) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScopeArg) {
        try {
            tasks[index].collectInto(TaskContext(completion, index))
        } finally {
            // The last finished task closes the shared channel
            if (remaining.decrementAndGet() == 0) {
                completion.close(null)
            }
        }
    }
}
