package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import uniffi.gemstone.GemAssetSearchStep
import kotlin.coroutines.Continuation as ContinuationHandle

class AssetSearchCoroutine(
    @JvmField val repository: AssetsViewModel,
    @JvmField val searchStep: GemAssetSearchStep.Search,
    continuation: ContinuationHandle,
) : SuspendBlock(1, continuation), Function1<Any?, Any?> {

    @JvmField
    var started: Boolean = false

    override fun create(h: ContinuationHandle): ContinuationHandle =
        AssetSearchCoroutine(repository, searchStep, h)

    override fun invoke(o: Any?): Any? =
        (create(o as ContinuationHandle) as AssetSearchCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val started = this.started
        // The inner check can never be true inside this branch, so a resume always only checks the
        // result.
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(o)
        } else {
            throwOnFailure(o)
            val query = searchStep.query
            // The flag is set before calling search so that a resume after suspension takes the
            // first branch.
            this.started = true
            val result = repository.search(query, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
