// Stand-in for kotlinx.coroutines' Dispatchers.IO under the top-level name the Kotlin files use.
package unnamed

/** Dispatchers.IO under the name the Kotlin files use. Java methods ending in a Continuation are already suspend funs to Kotlin. */
val IoDispatcher: CoroutineDispatcher = Dispatchers.IO
