/*
 * Runs one swap transfer as a resumable state machine. It checks the quote service, takes the
 * quote from the view state and starts a transfer on the session, then fetches transfer data. On
 * success the data goes to onTransferData on the main dispatcher and the session is marked handed
 * off. On failure the session is marked failed and an error display goes to onDisplayError on the
 * main dispatcher. transferPhase and state survive suspension, and the phase captured at start is
 * compared with the session's current phase so results for a replaced transfer are dropped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import uniffi.gemstone.Asset
import uniffi.gemstone.GemInfoTopic
import uniffi.gemstone.GemSwapErrorDisplay
import uniffi.gemstone.GemSwapSession
import uniffi.gemstone.GemSwapTransferPhase
import uniffi.gemstone.GemSwapViewState
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.swapErrorDisplay
import uniffi.gemstone.SwapperException
import kotlin.coroutines.Continuation as ContinuationHandle
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock

class SwapTransferCoroutine(
    @JvmField val model: SwapViewModel,
    @JvmField val onDisplayError: Function1<Any?, Any?>,
    @JvmField val onTransferData: TransferDataHandler,
    continuation: ContinuationHandle<Any?>?,
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var transferPhase: GemSwapTransferPhase? = null

    @JvmField
    var state: Byte = 0

    override fun create(o: Any?, h: ContinuationHandle<*>): ContinuationHandle<Unit> =
        SwapTransferCoroutine(model, onDisplayError, onTransferData, h as ContinuationHandle<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o as CoroutineScope, o1 as ContinuationHandle<*>) as SwapTransferCoroutine).invokeSuspend(Result.success(Unit))

    // States: 0 = start, 1 = waiting for transfer data, 2 = error shown, 3 = transfer data handed to the UI.
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val o: Any? = resumed.value
        val model = this.model
        val quoteService = model.quoteService
        val sessions = model.sessionState
        val suspended = COROUTINE_SUSPENDED
        var result = o
        var failure: Throwable? = null
        val phase: GemSwapTransferPhase?
        when (state.toInt()) {
            0 -> {
                throwOnFailure(result)
                // When the service is unavailable, the info topic is set and the session is not
                // touched.
                if (!quoteService.isAvailable()) {
                    model.infoTopic.value = GemInfoTopic.RegionUnavailable
                    return Unit
                }
                val quote = (model.viewState.value as GemSwapViewState?)?.quote ?: return Unit
                // A missing quote or a null from startTransfer ends the run quietly.
                val session = (sessions.value as GemSwapSession).startTransfer() ?: return Unit
                phase = session.transferPhase
                // The session carrying the new phase is published before the fetch, so the later
                // phase checks compare against it.
                sessions.value = session
                try {
                    // phase and state are stored before the suspending call, so a resume in state
                    // 1 can recover the phase.
                    transferPhase = phase
                    state = 1
                    result = SuspendCalls.call(this) { quoteService.transferData(quote) }
                    if (result === suspended) return suspended
                } catch (error: Throwable) {
                    // An error thrown before suspension is caught the same way as one delivered on
                    // resume in state 1.
                    failure = error
                }
            }
            1 -> {
                phase = transferPhase
                try {
                    throwOnFailure(result)
                } catch (error: Throwable) {
                    failure = error
                }
            }
            2 -> {
                // Resumed after the error display; it only rethrows a failure and finishes.
                throwOnFailure(result)
                return Unit
            }
            3 -> {
                phase = transferPhase
                throwOnFailure(result)
                // Resumed after onTransferData ran on the main dispatcher; this is the same update
                // finishTransfer makes when no suspension occurs.
                sessions.update { it.onTransferHandedOff(phase!!) }
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val error = failure
        if (error == null) {
            return finishTransfer(result as GemTransferData, phase, sessions)
        }
        return handleFailure(error, phase, sessions, model)
    }

    private fun finishTransfer(data: GemTransferData, phase: GemSwapTransferPhase?, sessions: MutableStateFlow<GemSwapSession>): Any? {
        // If the session's transfer phase no longer equals the one captured at start, the data is
        // dropped without calling onTransferData.
        if (!Objects2.areEqual(sessions.value.transferPhase, phase)) {
            return Unit
        }
        val main = Dispatchers.Main
        val task = CoroutineTask(onTransferData, data, null, 28)
        transferPhase = phase
        // State 3 and the phase are set before withContext, so a suspended hand-off resumes in the
        // state-3 branch.
        state = 3
        if (SuspendCalls.withContext(main, task, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        sessions.update { it.onTransferHandedOff(phase!!) }
        return Unit
    }

    private fun handleFailure(error: Throwable, phase: GemSwapTransferPhase?, sessions: MutableStateFlow<GemSwapSession>, model: SwapViewModel): Any? {
        // Cancellation is rethrown so the coroutine cancels instead of the session being marked
        // failed.
        if (error is CancellationException) throw error
        if (!Objects2.areEqual(sessions.value.transferPhase, phase)) return Unit
        // Any non-SwapperException is wrapped as a TransactionException using its message, or its
        // toString when the message is null.
        val swapError = error as? SwapperException ?: SwapperException.TransactionException(error.message ?: error.toString())
        sessions.update { it.onTransferFailed(phase!!, swapError) }
        // The asset is null when nothing is selected and is passed to swapErrorDisplay as is.
        val asset: Asset? = (model.selectedAsset.value as Quotable?)?.asset?.asset
        val display: GemSwapErrorDisplay = swapErrorDisplay(swapError, asset)
        val main = Dispatchers.Main
        val task = CoroutineTask(onDisplayError, display, null, 29)
        // The phase is cleared and state 2 is set, so a resume after the display only finishes.
        transferPhase = null
        state = 2
        if (SuspendCalls.withContext(main, task, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
