/*
 * Suspending block that runs a single asset search for the query in a given search step. invoke
 * builds a fresh copy bound to the passed continuation and starts it; the first run calls
 * repository.search and returns COROUTINE_SUSPENDED if that call suspends. A later resume only
 * rethrows a failure. The search result is not returned; the block completes with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import uniffi.gemstone.GemAssetSearchStep
import kotlin.coroutines.Continuation as ContinuationHandle
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock

class AssetSearchCoroutine(
    @JvmField val repository: AssetsViewModel,
    @JvmField val searchStep: GemAssetSearchStep.Search,
    continuation: ContinuationHandle<Any?>,
) : SuspendBlock(1, continuation), Function1<Any?, Any?> {

    @JvmField
    var started: Boolean = false

    override fun create(h: ContinuationHandle<*>): ContinuationHandle<Unit> =
        AssetSearchCoroutine(repository, searchStep, h as ContinuationHandle<Any?>)

    override fun invoke(o: Any?): Any? =
        (create(o as ContinuationHandle<*>) as AssetSearchCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val o: Any? = resumed.value
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(o)
        } else {
            throwOnFailure(o)
            val query = searchStep.query
            // started is set before the call, so a resume after suspension takes the first branch.
            this.started = true
            val result = SuspendCalls.call(this) { repository.search(query) }
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
