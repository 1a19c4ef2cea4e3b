@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The suspend calls of the hand-written state machines (SessionActionCoroutine and the like), which
 * pass their own continuation as the compiled code does: each returns the call's value, or
 * COROUTINE_SUSPENDED, after which [continuation] is resumed with the value.
 */
object SuspendCalls {
    /** Runs [block] with [continuation] as its completion. */
    @JvmStatic
    fun call(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<Any?>): Any? =
        call(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Any?, continuation: Continuation<Any?>): Any? =
        call(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? = call(continuation) { delay(millis) }
}

/** Rethrows the failure a state machine was resumed with (a Result.Failure), else returns. */
fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
}
