/*
 * Runs a pin request for one asset as a resumable suspend lambda whose steps depend on kind.
 * invoke makes a fresh copy through create and starts its invokeSuspend; a return of
 * COROUTINE_SUSPENDED means the step will be resumed later with its result, and started records
 * that the first step already ran. Kind 0 asks the home service to pin the asset under the tag
 * "Assets". Any other kind finds the asset's item in the view model, awaits a PinJob, posts a
 * toast for the outcome and logs any error.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.util.Log

import com.brireria.android.features.wallet.viewmodels.WalletViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import uniffi.gemstone.GemToast
import uniffi.gemstone.BrireRiaHomeService
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambda2

class PinAssetsAction(
    val viewModel: WalletViewModel,
    val assetId: AssetId,
    completion: Continuation<Any?>,
    val kind: Byte,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set before the first suspending call, so a resumed invokeSuspend reads the delivered result
     * instead of starting the work again.
     */
    var started: Boolean = false

    /**
     * Each copy keeps the same view model and asset id, and any nonzero kind becomes 1, so every
     * invoke runs on its own state rather than on this instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0.toByte() -> PinAssetsAction(viewModel, assetId, completion as Continuation<Any?>, 0)
            else -> PinAssetsAction(viewModel, assetId, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return when (kind) {
            0.toByte() -> (create(scope, completion) as PinAssetsAction).invokeSuspend(Unit)
            else -> (create(scope, completion) as PinAssetsAction).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (kind) {
            0.toByte() -> {
                if (started) {
                    if (!started) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val homeService: BrireRiaHomeService = viewModel.homeService
                    started = true
                    // If the service suspends, this lambda is resumed later with started already
                    // true, so the pin call is not repeated.
                    if (Bits.pinAssets(homeService, assetId, "Assets", this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            else -> {
                // Finds the item for this asset, runs the pin job and posts the resulting toast.
                val value: Any?
                if (!started) {
                    throwOnFailure(result)
                    // The item is looked up by comparing the id of each listed asset with assetId.
                    // If no item matches, the lambda ends without pinning or posting anything.
                    val item = (viewModel.assets.value as Iterable<*>)
                        .firstOrNull { (it as AssetItem).asset.id == assetId } as AssetItem?
                    if (item == null) {
                        return Unit
                    }
                    val pinJob = PinJob(viewModel, item, null, 12)
                    started = true
                    value = IdGenerator.awaitResult(pinJob, this)
                    if (value == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (!started) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                    // On resume the awaited value arrives wrapped in SuccessResult and is
                    // unwrapped, so both paths reach the toast step with the same kind of value.
                    value = (result as SuccessResult).value
                }
                // Only a value that is not a FailureResult becomes a toast. trySend never
                // suspends, so an event the channel cannot accept is dropped.
                if (value !is FailureResult) {
                    val event = ReflectTypes.toMessage(value as GemToast, viewModel.context)
                    val holder = viewModel.messages
                    val channel = holder.channel as Channel<Any?>
                    channel.trySend(event)
                }
                // When exceptionOrNull reports an error, it is logged with the asset's identifier.
                // Nothing is rethrown, so the lambda still completes with Unit.
                val error = SuccessResult.exceptionOrNull(value)
                if (error != null) {
                    Log.e("Assets", "pinning " + AssetRepository2.toIdentifier(assetId) + " failed", error)
                }
                return Unit
            }
        }
    }
}
