/*
 * Turns the value that runAndWatch computes into a flow. It emits the first result, then waits on
 * a channel for signals, recomputes after each one, and emits only values that differ from the
 * last. The loop never ends normally, so any throwable, including cancellation, unsubscribes the
 * channel, disposes the manager, clears it and is rethrown.
 */
package unnamed
import kotlin.Unit

class ManagedFlowCollector(
    private val context: Action
) : suspend (FlowCollector) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector) {
        val installer = TaggedHolder(28.toByte(), false)
        installer.value = SingleChannelManager()
        val job = FlowFactory.channel(1, 6, null)
        try {
            var last = installer.runAndWatch(job, context)
            collector.emit(last)
            // Re-read after every signal and emit only when the value changed
            while (true) {
                job.receive()
                val result = installer.runAndWatch(job, context)
                if (result != last) {
                    collector.emit(result)
                    last = result
                }
            }
        } catch (exception: Throwable) {
            (installer.value as SubscriptionManager?)?.unsubscribe(job)
            val wrapper = (installer.value as SubscriptionManager?)
            if (wrapper == null) {
                RuntimeChecks.fail("Called dispose on a manager that has been disposed of")
            }
            wrapper!!.dispose()
            installer.value = null

            throw exception
        }
    }
}
