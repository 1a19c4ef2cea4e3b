@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uniffi.gemstone.GemTransferData

/**
 * A step of the swap transfer (SwapTransferCoroutine) that runs on the main thread, picked by
 * [kind]: 28 hands the built transfer ([value]) to the screen's [TransferDataHandler] ([target]),
 * 29 hands an error display ([value]) to the screen's error callback ([target]). Other kinds have
 * no body in the first commit and are refused.
 */
class CoroutineTask(
    @JvmField val target: Any?,
    @JvmField val value: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CoroutineTask(target, this.value, completion as Continuation<Any?>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as CoroutineTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        when (kind.toInt()) {
            28 -> (target as TransferDataHandler)(value as GemTransferData)
            29 -> (target as Function1<Any?, Any?>)(value)
            else -> throw IllegalStateException("CoroutineTask kind $kind has no body")
        }
        return Unit
    }
}
