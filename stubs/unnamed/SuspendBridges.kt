// Stand-in for kotlinx.coroutines' suspend entry points as the Kotlin files call them: bridges to the Java stand-ins.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Dispatchers.IO under the name the Kotlin files use. */
val IoDispatcher: CoroutineDispatcher = Dispatchers.IO

/** FlowCollector.emit as a Kotlin suspend call. */
suspend fun FlowCollector.emit(value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { emit(value, it) }
}

/** HotFlow.collect as a Kotlin suspend call; it only ends by throwing. */
suspend fun HotFlow.collect(collector: FlowCollector): Nothing {
    suspendCoroutineUninterceptedOrReturn<Any?> { collect(collector, it) }
    throw IllegalStateException("A hot flow never completes normally")
}

/** ChannelKey.receive as a Kotlin suspend call. */
suspend fun ChannelKey.receive(): Any? = suspendCoroutineUninterceptedOrReturn { receive(it) }

/** TaskStep.collectInto as a Kotlin suspend call. */
suspend fun TaskStep.collectInto(collector: FlowCollector) {
    suspendCoroutineUninterceptedOrReturn<Any?> { collectInto(collector, it) }
}
