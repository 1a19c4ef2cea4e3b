/*
 * Runs more than two dozen unrelated coroutine bodies from one class, with the body chosen by
 * stateId. The bodies cover adding a node, loading widget state, handling auth and proposal
 * requests, calls to the signing client, refreshing notifications, running a database transaction,
 * timeouts, navigation resets and a recomposition loop. invoke builds a fresh copy through create,
 * which stores the receiver in one of the capture slots, and then starts it through invokeSuspend.
 * Each branch of invokeSuspend runs until its suspending call and sets resumed just before that
 * call. When the coroutine is resumed, the same branch runs again and takes its resumed path with
 * the call's result. Values needed after a suspension are kept in the four captured fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import com.brireria.android.features.in_app_notifications.viewmodels.InAppNotificationsViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.AddNodeViewModel
import com.brireria.android.features.wallet_connector.viewmodels.AuthRequestViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.SessionAuthenticateParams
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import uniffi.gemstone.GemAddNodeSession
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNodeCheck
import uniffi.gemstone.GemPerpetualSubscription
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.BrireRiaConnectException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Holds one suspend lambda of arity two whose body is chosen by stateId. capturedX, capturedY and
 * capturedZ can be reassigned by a branch so that they survive a suspension. capturedV is never
 * reassigned after construction. Branches cast each capture to the type they expect, so a wrong
 * capture ends in a ClassCastException.
 */
class SessionActionCoroutine(
    @JvmField val stateId: Int,
    completion: Continuation<Any?>?,
    @JvmField var capturedX: Any?,
    @JvmField var capturedY: Any?,
    @JvmField var capturedZ: Any?,
    @JvmField val capturedV: Any?,
) : SuspendLambda(2, completion), ConnectionStateSuspendFunction {

    // A fresh instance keeps only the captures its branch reads; the lambda's receiver goes into X or Y.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The unchecked cast is needed because the completion is passed on to the new instance's
        // constructor, which wants a Continuation<Any?>.
        val next = completion as Continuation<Any?>
        // Each group puts the receiver into the capture its branch reads first and nulls the slots
        // that the branch only writes before suspending. For example, state 10 reads its callback
        // from Y, so the receiver goes there, and X starts as null until the loop stores the
        // holder in it.
        return when (stateId) {
            2, 8, 15, 16, 25 -> SessionActionCoroutine(stateId, next, value, capturedY, capturedZ, capturedV)
            4, 5, 11 -> SessionActionCoroutine(stateId, next, capturedX, value, capturedZ, capturedV)
            10 -> SessionActionCoroutine(stateId, next, null, value, capturedZ, capturedV)
            // Branch 12 reads only capturedV on its first entry and writes X, Y and Z itself
            // before every refresh, so the other three slots start as null.
            12 -> SessionActionCoroutine(stateId, next, null, null, null, capturedV)
            14 -> SessionActionCoroutine(stateId, next, null, null, capturedZ, capturedV)
            // Branch 28 needs the navigation host in X but fills Y itself with the destination
            // before it suspends.
            28 -> SessionActionCoroutine(stateId, next, capturedX, null, capturedZ, capturedV)
            else -> SessionActionCoroutine(stateId, next, capturedX, capturedY, capturedZ, capturedV)
        }
    }

    /**
     * p1 is the receiver and p2 the continuation. Every call builds a new instance through create,
     * so the resumed flag and the reassigned captures of this instance are never shared with the
     * new run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (stateId) {
        // State 0 discards whatever invokeSuspend returned and always reports Unit to the caller.
        0 -> {
            (create(p1, p2 as Continuation<*>) as SessionActionCoroutine).invokeSuspend(Unit)
            Unit
        }

        // State 2 always reports COROUTINE_SUSPENDED, even when the body returned without
        // suspending.
        2 -> {
            (create(p1, p2 as Continuation<*>) as SessionActionCoroutine).invokeSuspend(Unit)
            COROUTINE_SUSPENDED
        }

        else -> (create(p1, p2 as Continuation<*>) as SessionActionCoroutine).invokeSuspend(Unit)
    }

    /**
     * Starts false, so the first invokeSuspend call takes the start path. It is set to true just
     * before each suspending call, so that the next entry is treated as a resumption carrying that
     * call's result. In the looping branches it is set again on every pass.
     */
    @JvmField
    var resumed = false

    /**
     * Every branch starts with throwOnFailure(result), so a resumption that carries an exception
     * rethrows it at the point where the body was suspended. Branches 1, 8, 11, 18 to 24 and the
     * default branch catch that exception where they have to clean up or report.
     */
    override fun invokeSuspend(result: Any?): Any? = when (stateId) {
        // Loads the class named by capturedY and checks it against WidgetActionCallback before
        // calling its no-argument constructor. A class that does not implement it ends in an
        // IllegalStateException with the message shown.
        0 -> {
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                    return Unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            } else {
                throwOnFailure(result)
                val className = capturedY as String
                resumed = true
                // Class.forName throws ClassNotFoundException for a name that cannot be loaded,
                // and that exception leaves this branch unchanged.
                val callbackClass = Class.forName(className)
                if (WidgetActionCallback::class.java.isAssignableFrom(callbackClass)) {
                    val newInstance = callbackClass.getDeclaredConstructor().newInstance()
                    Casts.failCast(newInstance)
                    throw NullPointerException()
                }
                Failures.illegalState("Provided class must implement ActionCallback.")
            }
            null
        }

        // Runs the node check on the view model's dispatcher. On success it moves the add-node
        // session to its imported state and then calls the completion callback held in capturedZ.
        // The three catch blocks keep service errors, cancellation and any other failure apart.
        1 -> {
            val addNodeInput = capturedY as GemAddNodeSession
            val addNodeViewModel = capturedX as AddNodeViewModel
            // The session state is read before the try block so that the success path and both
            // failure paths compare against the same flow.
            val importState = addNodeViewModel.sessionState
            try {
                if (resumed) {
                    if (resumed) {
                        throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    throwOnFailure(result)
                    val checkDispatcher = addNodeViewModel.dispatcher
                    // The background task receives the view model, the add-node session and the
                    // node check from capturedV, and runs on the view model's dispatcher through
                    // withContext.
                    val checkLambda = BackgroundTask(2, null, addNodeViewModel, addNodeInput, capturedV as GemNodeCheck)
                    resumed = true
                    if (SuspendCalls.withContext(checkDispatcher, checkLambda, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            } catch (errorText: GemServiceException) {
                // The update only applies if the state still equals the session this coroutine
                // started with. A newer session that replaced it is left untouched by a stale
                // failure.
                if (importState.value == addNodeInput) {
                    importState.value = addNodeInput.onAddFailed(errorText)
                }
                return Unit
            } catch (cancellation: kotlin.coroutines.cancellation.CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                // Any failure other than a service exception is reported with a null error, so
                // onAddFailed receives no error details.
                if (importState.value == addNodeInput) {
                    importState.value = addNodeInput.onAddFailed(null)
                }
                return Unit
            }
            // The same staleness check as in the failure paths. Only the session that is still
            // current clears the input, cancels the pending job and moves to the imported state.
            if (importState.value == addNodeInput) {
                addNodeViewModel.inputText.value = ""
                addNodeViewModel.pendingJob?.cancel()
                importState.value = addNodeInput.onImported()
            }
            (capturedZ as Function0<Unit>).invoke()
            Unit
        }

        // Builds a ScopeTask from the pointer scope, the callback, the drag state and the drag
        // callbacks, and runs it inside coroutineScope.
        2 -> {
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                throwOnFailure(result)
                val pointerScope = capturedX as PointerScope
                val ownerRef = capturedY as Function1<Any?, Unit>
                val dragState = capturedZ as DragState
                val dragCallbacks = capturedV as DragCallbacks
                val scopeTask = ScopeTask(pointerScope, ownerRef, dragState, dragCallbacks, null, 0)
                resumed = true
                if (SuspendCalls.coroutineScope(scopeTask, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Reached when coroutineScope returns without suspending or when the coroutine is
            // resumed. The body is not expected to finish normally, so this line raises instead of
            // returning a value.
            Unreachable.raise()
            null
        }

        // Animates the AnimatedValue in capturedY toward the target in capturedX using the motion
        // spec held in capturedZ. It then passes the animated value to the optional listener in
        // capturedV.
        3 -> {
            val modelRef = capturedY as AnimatedValue
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            } else {
                throwOnFailure(result)
                // If the target already equals the requested value, the branch returns at once. No
                // animation runs and the listener is not called, so setting the same target twice
                // costs nothing.
                if (capturedX == modelRef.targetState.value) {
                    return Unit
                }
                val valueRef = capturedZ as MutableValueState
                resumed = true
                // The spec can be null. The last argument is passed as given to runAnimation
                // together with the two null arguments before it.
                if (AnimatedValue.runAnimation(modelRef, capturedX, valueRef.value as MotionSpec?, null, null, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val updatedValue = capturedV as MutableValueState
            (updatedValue.value as Function1<Any?, Unit>?)?.invoke(modelRef.currentValue())
            Unit
        }

        // Loads the widget's stored state if none is loaded yet. Inside one nested mutable
        // snapshot it then publishes the widget's minimum size, its options, the loaded state and
        // the ready flag.
        4 -> {
            val contextInput = capturedX as Context
            val contextProvider = capturedZ as WidgetSession
            val readyState: ProducerState
            val captureArgument: Any?
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resumption the producer state comes back from capturedY, and the load result
                // arrives as result.
                readyState = capturedY as ProducerState
                throwOnFailure(result)
                captureArgument = result
            } else {
                throwOnFailure(result)
                readyState = capturedY as ProducerState
                // The store is read only when no state is loaded yet. Otherwise captureArgument
                // stays null, and the loaded value is left as it is further below.
                if (contextProvider.loadedState.value == null) {
                    val stateFormat = StateFormat.DEFAULT
                    val stateStore = WidgetStateStore.INSTANCE
                    val stateKey = contextProvider.key
                    // Stored so that the resumption path can read the producer state back from
                    // capturedY.
                    capturedY = readyState
                    resumed = true
                    captureArgument = stateStore.load(contextInput, stateFormat, stateKey, this)
                    if (captureArgument == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    captureArgument = null
                }
            }
            val targetRef = capturedV as MutableValueState
            val snapshot = Snapshots.current()
            val observerSnapshot = snapshot as? MutableSnapshotFrame
            // All writes below happen in a nested snapshot and become visible together when it is
            // committed. If the current snapshot is not mutable, no nested one can be made, and
            // the branch raises the IllegalStateException below.
            val pinnedSnapshot = if (observerSnapshot != null) {
                observerSnapshot.nested(null, null)
            } else null
            if (pinnedSnapshot != null) {
                try {
                    val attached = pinnedSnapshot.enter()
                    try {
                        // The widget id and the options state both come from the widget session
                        // held in capturedZ.
                        val appWidgetId = contextProvider.widgetId
                        val capturedSize = contextProvider.options
                        // Fake widget ids skip the AppWidgetManager lookups, so for them only the
                        // loaded state and the ready flag are updated.
                        if (!WidgetIds.isFake(appWidgetId)) {
                            val appWidgetManager = contextInput.getSystemService("appwidget") as AppWidgetManager
                            val metrics = contextInput.resources.displayMetrics
                            val info = appWidgetManager.getAppWidgetInfo(appWidgetId.value)
                            // Bits 1 and 2 of resizeMode are the horizontal and vertical resize
                            // flags of AppWidgetProviderInfo. For example, minWidth 250 with
                            // horizontal resize, minResizeWidth 180 and density 2.0 gives min(250,
                            // 180) / 2.0 = 90 dp. Without the flag the width stays 250 / 2.0 = 125
                            // dp. A missing provider info packs 0L.
                            val targetSize = if (info == null) 0L else {
                                val minWidth = info.minWidth
                                val widthSort = if ((info.resizeMode and 1) != 0) info.minResizeWidth else Int.MAX_VALUE
                                val minWidthValue = kotlin.math.min(minWidth, widthSort)
                                val minHeight = info.minHeight
                                val heightSort = if ((info.resizeMode and 2) != 0) info.minResizeHeight else Int.MAX_VALUE
                                val minHeightValue = kotlin.math.min(minHeight, heightSort)
                                val density = metrics.density
                                DpSizes.pack(minWidthValue / density, minHeightValue / density)
                            }
                            targetRef.value = PackedSize(targetSize)
                            // Options are fetched only once. A value that is already there is
                            // kept.
                            if (capturedSize.value == null) {
                                capturedSize.value = appWidgetManager.getAppWidgetOptions(appWidgetId.value)
                            }
                        }
                        if (captureArgument != null) {
                            contextProvider.loadedState.value = captureArgument
                        }
                        // The ready flag is set last inside the snapshot, but since the snapshot
                        // commits as a unit, readers see it together with the size and the state.
                        readyState.value = true
                    } finally {
                        // Leaving the snapshot in finally puts the previous snapshot back even if
                        // a write throws.
                        SnapshotFrame.restore(attached)
                    }
                    // check() makes a failed commit throw instead of silently dropping the writes.
                    // dispose in the outer finally releases the snapshot in both cases.
                    pinnedSnapshot.commit().check()
                } finally {
                    pinnedSnapshot.dispose()
                }
                Unit
            } else {
                Failures.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                null
            }
        }

        // Runs the producer body with a ReceiverContext built from a fresh AtomicReference and the
        // channel of the producer scope in capturedY. The body receives the idle signal, the
        // context and the widget id.
        5 -> {
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                    Unit
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                throwOnFailure(result)
                val channelInput = capturedY as ProducerScope<Any?>
                val receiverRef = AtomicReference<Any?>(null)
                val receiverCallback = ReceiverContext(receiverRef, channelInput)
                val idleSignal = capturedV as IdleSignal
                val idleContext = capturedX as Context
                val receiverId = capturedZ as WidgetId
                val producerBody = BackgroundTask(8, null, idleSignal, idleContext, receiverId)
                resumed = true
                // The ReceiverContext is passed as the context argument of withContext.
                if (SuspendCalls.withContext(receiverCallback, producerBody, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
        }

        // Runs the auth request on the view model's dispatcher with the signer account from
        // capturedZ and gets back a Result. Success publishes the loaded state. On failure the
        // request is released and either an idle state or an error state is published. Each of
        // these steps applies only while the request is still the current one.
        6 -> {
            val callbackInput = capturedY as AuthRequest
            val authViewModel = capturedX as AuthRequestViewModel
            val walletManager = authViewModel.registry
            val authErrors = authViewModel.uiState
            val authResultBox: Any? = if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                throwOnFailure(result)
                result
            } else {
                throwOnFailure(result)
                val authDispatcher = authViewModel.dispatcher
                val authLambda = BackgroundTask(10, null, authViewModel, callbackInput, capturedZ as SignerAccount)
                resumed = true
                val approvalResult = SuspendCalls.withContext(authDispatcher, authLambda, this)
                if (approvalResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                approvalResult
            }
            // The background task returns a kotlin Result, so failures arrive here as values, not
            // as thrown exceptions.
            val authOutcome = authResultBox as Result<*>
            val finish = capturedV as Function1<Any?, Unit>
            val outcome = authOutcome.exceptionOrNull()
            if (outcome == null) {
                val accepted = authOutcome.getOrNull() as AuthLoaded
                // A result for a request that is no longer current is dropped, so a slow response
                // cannot overwrite the state of a newer request.
                if (authViewModel.isCurrent(callbackInput)) {
                    // Retries compareAndSet until it succeeds, so the new state is written even if
                    // another writer changed the value between the read and the set.
                    while (true) {
                        val previousState = authErrors.value
                        if (authErrors.compareAndSet(previousState, accepted)) break
                    }
                }
            } else {
                val stillCurrent = authViewModel.isCurrent(callbackInput)
                val appContext = authViewModel.context
                if (stillCurrent) {
                    // For an InvalidOrigin failure, the formatted error text goes to the finish
                    // callback in capturedV. The request is marked handled and released, and the
                    // UI state returns to idle only if the request is still listed.
                    if (outcome is BrireRiaConnectException.InvalidOrigin) {
                        finish.invoke(ErrorTexts.format(ErrorMapper.toErrorText(outcome), appContext))
                        authViewModel.handled = true
                        RequestRegistry.release(walletManager, callbackInput)
                        if (authViewModel.requests.contains(callbackInput)) {
                            authViewModel.pendingRequest = null
                            while (true) {
                                val previousState = authErrors.value
                                if (authErrors.compareAndSet(previousState, AuthIdle)) break
                            }
                        }
                    } else {
                        // Any other failure becomes an AuthError state with the formatted text.
                        // isCurrent is checked again before the request is released and the state
                        // is written.
                        val error = ErrorTexts.format(ErrorMapper.toErrorText(outcome), appContext)
                        val failureState = AuthError(error)
                        if (authViewModel.isCurrent(callbackInput)) {
                            authViewModel.handled = true
                            RequestRegistry.release(walletManager, callbackInput)
                            while (true) {
                                val previousState = authErrors.value
                                if (authErrors.compareAndSet(previousState, failureState)) break
                            }
                        }
                    }
                }
            }
            Unit
        }

        // Starts a scroll capture for the session with the start rectangle converted to IntBounds,
        // for example Rect(0, 0, 100, 200) to IntBounds(0, 0, 100, 200). The returned bounds are
        // converted back to a Rect and passed to the consumer in capturedV.
        7 -> {
            val sessionResult: Any? = if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                throwOnFailure(result)
                result
            } else {
                throwOnFailure(result)
                val scrollReceiver = capturedX as ScrollCaptureHandler
                val session = capturedY as ScrollCaptureSession
                val start = capturedZ as Rect
                val startPoint = IntBounds(start.left, start.top, start.right, start.bottom)
                resumed = true
                val sessionOutcome = scrollReceiver.capture(session, startPoint, this)
                if (sessionOutcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                sessionOutcome
            }
            val callback = capturedV as Consumer<Rect>
            callback.accept(RectConversions.toRect(sessionResult as IntBounds))
            Unit
        }

        // Approves the session proposal through the registry under the view model's proposal key.
        // Any failure, whether thrown while starting or carried by the resumption, is turned into
        // a Result, so the branch never throws.
        8 -> {
            val mutationBlock = capturedV as ProposalCallback
            val viewModel = capturedY as ConnectionProposalViewModel
            val sessionResult: Result<Unit> = if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // throwOnFailure is wrapped here so that a failure delivered by resumption takes
                // the same reporting path as a synchronous throw.
                try {
                    throwOnFailure(result)
                    Result.success(Unit)
                } catch (thrown: Throwable) {
                    Result.failure(thrown)
                }
            } else {
                throwOnFailure(result)
                val sessionProposal = capturedZ as SessionProposal
                try {
                    val settingsRegistry = viewModel.registry
                    val walletId = viewModel.proposalKey
                    // finish is passed as the done action, and a ProposalCallback built from the
                    // view model and the callback in capturedV is passed as the error action.
                    val doneAction = viewModel::finish
                    val errorAction = ProposalCallback(viewModel, mutationBlock, 13)
                    // This branch does not read capturedX, so the slot is set to null before
                    // suspending.
                    capturedX = null
                    resumed = true
                    if (settingsRegistry.approve(sessionProposal, walletId, doneAction, errorAction, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    Result.success(Unit)
                } catch (thrown: Throwable) {
                    Result.failure(thrown)
                }
            }
            val failure = sessionResult.exceptionOrNull()
            if (failure != null) {
                val errorText = ErrorMapper.toErrorText(failure)
                // The error text is passed on only while the proposal for the key is still open. A
                // failure for a proposal that was already closed is dropped.
                if (viewModel.proposals.isOpen(viewModel.proposalKey)) {
                    mutationBlock.invoke(errorText)
                }
            }
            Unit
        }

        // Submits a request built from the map, spec and scope captures to the host's executor and
        // awaits the deferred. The awaited value, or the value passed in on resumption, becomes
        // the result of this lambda.
        9 -> {
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                    result
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                throwOnFailure(result)
                val deferred = (capturedX as RequestHost).executor().submit(
                    capturedY as Map<Any?, Any?>,
                    capturedZ as RequestSpec,
                    capturedV as RequestScope,
                )
                resumed = true
                val callStatus = deferred.await(this)
                if (callStatus == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else callStatus
            }
        }

        // Forwards connection events to the callback in capturedY until a closed or failed event
        // is stored in the holder from capturedZ. The event already in the holder when the branch
        // starts is handled first. Event types other than these three are passed over without a
        // call.
        10 -> {
            val routerInput = capturedZ as ObjectHolder
            val walletConnectErrors: Function1<Any?, Unit>
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // capturedX holds the same holder as capturedZ, stored there before suspending, so
                // the received event is written into the holder the loop reads.
                val routerState = capturedX as ObjectHolder
                walletConnectErrors = capturedY as Function1<Any?, Unit>
                throwOnFailure(result)
                // The received event replaces the holder's value, and the loop then checks it
                // against the stop conditions.
                routerState.value = result as ConnectionEvent?
            } else {
                throwOnFailure(result)
                walletConnectErrors = capturedY as Function1<Any?, Unit>
            }
            // Forwards messages until the connection reports closed or failed.
            while (true) {
                val incomingMessage = routerInput.value
                if (incomingMessage is ConnectionClosed) {
                    break
                }
                if (incomingMessage is ConnectionFailed) {
                    break
                }
                (incomingMessage as? ConnectionMessage)?.let { walletConnectErrors.invoke(it) }
                // The events channel is read again on each pass, so a channel that becomes null
                // ends forwarding at the next pass.
                val incomingMessages = (capturedV as ConnectionSource).events
                if (incomingMessages != null) {
                    // The callback and the holder are saved before receive suspends, so the
                    // resumption path can restore them.
                    capturedY = walletConnectErrors
                    capturedX = routerInput
                    resumed = true
                    val receivedMessage = incomingMessages.receive(this)
                    if (receivedMessage == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    routerInput.value = receivedMessage as ConnectionEvent?
                } else {
                    // With no event channel the holder is set to null, and forwarding ends
                    // because no further message can arrive.
                    routerInput.value = null
                    break
                }
            }
            Unit
        }

        // Registers an IdleReceiver, runs one initial idle check and then runs the receiver task
        // from capturedZ. The receiver is unregistered on every way out: when a step fails on the
        // first run, when the resumption carries a failure, or after the task's result comes back.
        11 -> {
            val receiverContext = capturedX as Context
            val idleReceiver: IdleReceiver
            val callbackOutcome: Any? = if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The receiver comes back from capturedY, where it was stored before suspending.
                // The failure path unregisters it and rethrows.
                idleReceiver = capturedY as IdleReceiver
                try {
                    throwOnFailure(result)
                    result
                } catch (failure: Throwable) {
                    receiverContext.unregisterReceiver(idleReceiver)
                    throw failure
                }
            } else {
                throwOnFailure(result)
                val receiverScope = capturedY as CoroutineScope
                val receiverStatus = capturedV as IdleListener
                // The callback is built from the scope in capturedY and the listener in capturedV
                // and is wrapped by the receiver. The receiver is registered with the filter
                // IdleReceiver.FILTER.
                val broadcastCallback = IdleCallback(receiverScope, receiverStatus, 8)
                idleReceiver = IdleReceiver(broadcastCallback)
                receiverContext.registerReceiver(idleReceiver, IdleReceiver.FILTER)
                val outcome = try {
                    idleReceiver.check(receiverContext, "initial_idle_check")
                    val receiverCallback = capturedZ as ReceiverTask
                    // capturedY is overwritten with the receiver, so the scope is no longer
                    // reachable through it after this point.
                    capturedY = idleReceiver
                    resumed = true
                    receiverCallback.invoke(this)
                } catch (failure: Throwable) {
                    receiverContext.unregisterReceiver(idleReceiver)
                    throw failure
                }
                if (outcome == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                outcome
            }
            // The branch returns the task's result only after the receiver is gone.
            receiverContext.unregisterReceiver(idleReceiver)
            callbackOutcome
        }

        // Refreshes the notification load state through the service and commits the result only if
        // the state has not changed since the refresh began. Otherwise it refreshes again.
        12 -> {
            val stateRef: MutableStateFlow<GemLoadState>
            val viewModel: InAppNotificationsViewModel
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // capturedZ holds the state that was read before the refresh that just finished.
                // The compareAndSet below succeeds only if nothing changed it meanwhile.
                val observedState = capturedZ
                viewModel = capturedY as InAppNotificationsViewModel
                stateRef = capturedX as MutableStateFlow<GemLoadState>
                throwOnFailure(result)
                // If another writer changed the state while refresh was suspended, the
                // compareAndSet fails and control falls into the loop, which refreshes again from
                // the newer state.
                if (stateRef.compareAndSet(observedState as GemLoadState, result as GemLoadState)) {
                    return Unit
                }
            } else {
                throwOnFailure(result)
                viewModel = capturedV as InAppNotificationsViewModel
                stateRef = viewModel.state
            }
            while (true) {
                // For example, the state is A, and refresh returns B after someone has set C.
                // compareAndSet(A, B) fails, the loop reads C, and it refreshes again.
                val currentState = stateRef.value
                val service = viewModel.service
                // The flow, the view model and the state seen before the refresh are saved so the
                // resumption can finish the compareAndSet.
                capturedX = stateRef
                capturedY = viewModel
                capturedZ = currentState
                resumed = true
                val refreshed = service.refresh(this)
                if (refreshed == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                if (stateRef.compareAndSet(currentState, refreshed as GemLoadState)) break
            }
            Unit
        }

        // Logs the incoming session authenticate request and builds a SessionAuthenticateEvent
        // from the request id, parts of the topic and the params, a Participant and the mapped
        // verify context. It then emits the event to the handler's events. The emit may suspend,
        // and on resumption the branch simply returns Unit.
        13 -> {
            val pendingRequests = capturedX as AuthenticateHandler
            val authParams = capturedZ as SessionAuthenticateParams
            val requestData = capturedY as WCRequest
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                } else {
                    throwOnFailure(result)
                    Unit
                }
            } else {
                throwOnFailure(result)
                pendingRequests.logger.log("Received session authenticate - emitting: " + requestData.topic)
                val notifications = pendingRequests.events
                val messageId = requestData.id
                val topicValue = requestData.topic.a
                val payload = ModelMapper.toPayload(authParams.b)
                val requesterData = authParams.a
                val sender = Participant(requesterData.a, requesterData.b)
                val expireTime = authParams.c
                val verifyContext = ModelMapper.toVerifyContext(capturedV as VerifyContext)
                val callOutcome = SessionAuthenticateEvent(messageId, topicValue, payload, sender, expireTime, verifyContext)
                resumed = true
                if (notifications.emit(callOutcome, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }

        // Runs a SubscribeTask for each perpetual subscription in the list, one at a time and in
        // list order. An empty list returns Unit at once.
        14 -> {
            val model: PerpetualViewModel
            val binding: Iterator<*>
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resumption the iterator and the view model come back from capturedY and
                // capturedX, so the loop continues with the next subscription, not from the start.
                binding = capturedY as Iterator<*>
                model = capturedX as PerpetualViewModel
                throwOnFailure(result)
            } else {
                throwOnFailure(result)
                val subscriptions = capturedZ as List<*>
                model = capturedV as PerpetualViewModel
                binding = subscriptions.iterator()
            }
            while (binding.hasNext()) {
                val subscription = binding.next() as GemPerpetualSubscription
                // The stream is read again from the view model on each pass, so each task runs on
                // the stream current at that moment.
                val subscriptionDispatcher = model.stream
                // The view model and the iterator are saved before each execute call, because the
                // call can suspend in the middle of the list.
                capturedX = model
                capturedY = binding
                resumed = true
                val subscriptionResult = subscriptionDispatcher.execute(SubscribeTask(subscriptionDispatcher, subscription, null, 1), this)
                if (subscriptionResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            Unit
        }

        // Runs a MainThreadTask for the scroll target and request, with the scope from capturedX
        // and the callback from capturedV.
        15 -> {
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                    Unit
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                throwOnFailure(result)
                val dispatchInput = capturedX as CoroutineScope
                // Main.immediate runs the task at once when the caller is already on the main
                // thread and dispatches to it otherwise.
                val immediateMain = Dispatchers.Main.immediate
                val scrollTarget = capturedY as ScrollTarget
                val scrollRequest = capturedZ as ScrollRequest
                val onDone = capturedV as ConnectionStateSuspendFunction
                val mainTask = MainThreadTask(scrollTarget, scrollRequest, dispatchInput, onDone, null)
                resumed = true
                if (SuspendCalls.withContext(immediateMain, mainTask, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
        }

        // Runs the transaction lambda from capturedV in a context built from the caller's
        // interceptor, a TransactionMarker and the database's transaction context element. The
        // lambda's result is then handed to the cancellable continuation in capturedZ.
        16 -> {
            val resumeAction: Continuation<Any?>
            val transactionResult: Any?
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                resumeAction = capturedX as Continuation<Any?>
                throwOnFailure(result)
                transactionResult = result
            } else {
                throwOnFailure(result)
                // The !! throws if the scope in capturedX has no ContinuationInterceptor, because
                // the transaction context is built on top of that interceptor.
                val attachedScope = (capturedX as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val connection = capturedY as Database
                val plus = attachedScope.plus(TransactionMarker(attachedScope))
                // asContextElement sets the ThreadLocal to the given context on whatever thread
                // the coroutine runs on, and puts the old value back when the coroutine leaves
                // that thread.
                val globalShared = plus.plus(connection.suspendingTransactionContext.asContextElement(plus))
                resumeAction = capturedZ as CancellableContinuationImpl<Any?>
                val runTransaction = capturedV as TransactionSuspendLambda
                // The continuation is kept in capturedX so the resumption path can complete it
                // with the transaction's result.
                capturedX = resumeAction
                resumed = true
                transactionResult = SuspendCalls.withContext(globalShared, runTransaction, this)
                if (transactionResult == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // The waiting continuation is resumed only after withContext has returned a value. An
            // exception from the transaction leaves this branch before this line.
            resumeAction.resumeWith(Result.success(transactionResult))
            Unit
        }

        // Marks the message channel in capturedY as failed and reports the error from capturedZ
        // with the context from capturedX. It then cancels the effect scope in capturedV with that
        // error as the cause.
        17 -> {
            val stoppedLoop = capturedZ as Throwable
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                throwOnFailure(result)
            } else {
                throwOnFailure(result)
                val errorSession = capturedY as MessageChannel
                val errorContext = capturedX as Context
                resumed = true
                // The failed flag is set before the report, so code that checks it while the
                // report runs already sees the channel as failed.
                errorSession.failed.set(true)
                errorSession.reportError(errorContext, stoppedLoop)
            }
            (capturedV as EffectScope).cancel("Error in composition effect coroutine", stoppedLoop)
            Unit
        }

        // Approves a session authenticate request by its id and converted auth list. An Exception
        // thrown while starting the call, or delivered on resumption, is passed to the error
        // callback in capturedZ wrapped in a FailureResult. An Error or other non-Exception
        // throwable is not caught.
        18 -> {
            val cancelError = capturedZ as Function1<Any?, Unit>
            val approveInput = capturedY as ApproveAuthParams
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val sessionEngine = (capturedX as com.valtatix.sign.client.e).b
                    val requestId = approveInput.id
                    val auths = MiscUtils.toProtocolList(approveInput.auths)
                    // The success callback gets the callback from capturedV and the approve
                    // params. The error callback wraps the same error callback that handles
                    // synchronous failures.
                    val onSuccess = SuccessCallback(capturedV as Function1<Any?, Unit>, approveInput, 25)
                    val onError = ErrorCallback(cancelError, 6)
                    resumed = true
                    // When the use case returns without suspending, the branch ends here with Unit
                    // and the error callback is not called.
                    return if (sessionEngine.approveAuthenticateUseCase.approveSessionAuthenticate(requestId, auths, onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            cancelError.invoke(FailureResult(failure))
            Unit
        }

        // Approves a session proposal by its proposer key, with converted namespaces, the
        // properties and the session scopes. Exceptions are handled as in the other signing-client
        // branches: wrapped in a FailureResult and passed to capturedZ.
        19 -> {
            val errorInput = capturedZ as Function1<Any?, Unit>
            val approveInput = capturedY as ApproveParams
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val target = (capturedX as com.valtatix.sign.client.e).b
                    val proposerKey = approveInput.proposerKey
                    val namespaces = MiscUtils.toNamespaceSessionMap(approveInput.namespaces)
                    val properties = approveInput.properties
                    val scopeItems = approveInput.sessionProperties.items
                    // Missing session property items become an empty list, so ApproveScopes is
                    // always built from a list.
                    val scopeList: List<Any?> = if (scopeItems != null) MiscUtils.toProtocolList(scopeItems) else emptyList()
                    val scopes = ApproveScopes(scopeList)
                    val onSuccess = SuccessCallback(capturedV as Function1<Any?, Unit>, approveInput, 26)
                    val onError = ErrorCallback(errorInput, 7)
                    resumed = true
                    return if (target.approveUseCase.approve(proposerKey, namespaces, properties, null, scopes, onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            errorInput.invoke(FailureResult(failure))
            Unit
        }

        // Disconnects the session topic from DisconnectParams. An Exception thrown while starting
        // the call or delivered on resumption goes to the error callback in capturedZ as a
        // FailureResult.
        20 -> {
            val sessionError = capturedZ as Function1<Any?, Unit>
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val walletEngine = (capturedX as com.valtatix.sign.client.e).b
                    val disconnectInput = capturedY as DisconnectParams
                    val sessionTopic = disconnectInput.sessionTopic
                    val onSuccess = SuccessCallback(capturedV as Function1<Any?, Unit>, disconnectInput, 27)
                    val onError = ErrorCallback(sessionError, 8)
                    resumed = true
                    return if (walletEngine.disconnectUseCase.disconnect(sessionTopic, onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            sessionError.invoke(FailureResult(failure))
            Unit
        }

        // Rejects a session authenticate request by id with the fixed reason text shown.
        // Exceptions thrown or delivered on resumption reach the error callback in capturedZ as a
        // FailureResult.
        21 -> {
            val rejectError = capturedZ as Function1<Any?, Unit>
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val sessionEngine = (capturedX as com.valtatix.sign.client.e).b
                    val rejectInput = capturedY as RejectAuthParams
                    val requestId = rejectInput.id
                    val onSuccess = SuccessCallback(capturedV as Function1<Any?, Unit>, rejectInput, 28)
                    val onError = ErrorCallback(rejectError, 9)
                    resumed = true
                    return if (sessionEngine.rejectAuthenticateUseCase.rejectSessionAuthenticate(requestId, "Reject Session Authentication", onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            rejectError.invoke(FailureResult(failure))
            Unit
        }

        // Rejects a session proposal by proposer key with the reason taken from the params. An
        // Exception from the call or from the resumption is passed to capturedZ as a
        // FailureResult.
        22 -> {
            val errorAction = capturedZ as Function1<Any?, Unit>
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val sessionEngine = (capturedX as com.valtatix.sign.client.e).b
                    val requestData = capturedY as RejectParams
                    val proposerKey = requestData.proposerKey
                    val reason = requestData.reason
                    val onSuccess = SuccessCallback(capturedV as Function1<Any?, Unit>, requestData, 29)
                    val onError = ErrorCallback(errorAction, 10)
                    resumed = true
                    return if (sessionEngine.rejectUseCase.reject(proposerKey, reason, onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            errorAction.invoke(FailureResult(failure))
            Unit
        }

        // Sends a response for a session request. The response is converted to a JSON-RPC response
        // before being sent on the session topic, and a DispatchLambda built from the callback in
        // capturedV and the params is passed as the success callback. Exceptions go to capturedZ
        // as a FailureResult.
        23 -> {
            val responseError = capturedZ as Function1<Any?, Unit>
            val responseData = capturedY as ResponseParams
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val target = (capturedX as com.valtatix.sign.client.e).b
                    val responseTopic = responseData.sessionTopic
                    val jsonResponse = MiscUtils.toJsonRpcResponse(responseData.response)
                    val onSuccess = DispatchLambda(capturedV as Function1<Any?, Unit>, responseData, 0)
                    val onError = ErrorCallback(responseError, 11)
                    resumed = true
                    return if (target.respondUseCase.respondSessionRequest(responseTopic, jsonResponse, onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            responseError.invoke(FailureResult(failure))
            Unit
        }

        // Updates the session topic with namespaces converted to the session namespace map. The
        // success callback is a DispatchLambda built from the callback in capturedV and the
        // params, and exceptions reach capturedZ as a FailureResult.
        24 -> {
            val updateError = capturedZ as Function1<Any?, Unit>
            val sessionUpdate = capturedY as UpdateParams
            val failure: Exception
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                    return Unit
                } catch (error: Exception) {
                    failure = error
                }
            } else {
                throwOnFailure(result)
                try {
                    val target = (capturedX as com.valtatix.sign.client.e).b
                    val updateTopic = sessionUpdate.sessionTopic
                    val namespaceMap = MiscUtils.toNamespaceSessionMap(sessionUpdate.namespaces)
                    val onSuccess = DispatchLambda(capturedV as Function1<Any?, Unit>, sessionUpdate, 1)
                    val onError = ErrorCallback(updateError, 12)
                    resumed = true
                    return if (target.updateUseCase.sessionUpdate(updateTopic, namespaceMap, onSuccess, onError, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } catch (error: Exception) {
                    failure = error
                }
            }
            updateError.invoke(FailureResult(failure))
            Unit
        }

        // Builds a FrameLoop from the scope in capturedX, a ScopeElement for the session scope in
        // capturedY, the frame handler in capturedZ and the callback in capturedV. It runs the
        // loop through ClockScopes.runWith for that session scope.
        25 -> {
            val hoistedState = capturedY as SessionScope
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                    Unit
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                throwOnFailure(result)
                val timeoutFactory = capturedX as CoroutineScope
                val timeoutContext = ScopeElement(hoistedState)
                val loopContext = capturedZ as FrameHandler
                val timeoutValue = capturedV as Function1<Any?, Unit>
                val frameLoop = FrameLoop(timeoutFactory, timeoutContext, loopContext, timeoutValue, null)
                resumed = true
                if (ClockScopes.runWith(hoistedState, frameLoop, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
        }

        // Starts a session by running a ScopeTask in coroutineScope. The task combines a
        // SessionStarter for the controller's connection, a SessionRunner with a stop action for
        // the controller, and a ScopeElement for the session scope in capturedZ.
        26 -> {
            if (resumed) {
                if (resumed) {
                    throwOnFailure(result)
                    Unit
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                throwOnFailure(result)
                val controller = capturedX as SessionController
                val connection = controller.connection
                val jobHolder = capturedY as JobHolder
                val sessionScope = capturedZ as SessionScope
                val dispatchLambda = capturedV as DispatchLambda
                // The stop action is bound to the controller and passed to the runner together
                // with the dispatch lambda from capturedV and the job holder from capturedY.
                val stopAction = StopAction(controller, 11)
                resumed = true
                val starter = SessionStarter(connection, jobHolder, null)
                val runner = SessionRunner(dispatchLambda, jobHolder, stopAction, 14)
                val scopeElement = ScopeElement(sessionScope)
                val connectionBody = ScopeTask(sessionScope, starter, runner, scopeElement, null)
                if (SuspendCalls.coroutineScope(connectionBody, this) == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
        }

        // Waits until the tracker's deadline has passed, then cancels the scope in capturedZ with
        // a TimeoutCancellation. The cancellation carries the hash code of the function in
        // capturedV.
        27 -> {
            val timeoutContext = capturedX as TimeoutTracker
            if (resumed && !resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(result)
            // Waits until the deadline has passed, then cancels the scope.
            while (true) {
                // The deadline is read again after every delay, so a deadline pushed later while
                // waiting leads to a further delay. For example, a deadline 500 ms away is waited
                // for, and if it was moved 300 ms later meanwhile, the loop delays again.
                val timeoutMillis = (timeoutContext.deadline.get() as Number).toLong()
                // A deadline at or before the current time ends the wait, so a deadline already in
                // the past cancels at once without delaying.
                if (timeoutMillis <= System.currentTimeMillis()) {
                    break
                }
                val delayDuration = timeoutContext.remaining()
                resumed = true
                if (SuspendCalls.delay(delayDuration, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val timeoutJob = capturedZ as CoroutineScope
            timeoutJob.cancel(TimeoutCancellation("Timed out of executing block.", (capturedV as ConnectionStateSuspendFunction).hashCode()))
            Unit
        }

        // Stores the current account id in the destination state in capturedV. When a different
        // destination was already stored, the navigation host is reset first.
        28 -> {
            val hoistedState = capturedV as MutableValueState
            val currentDestination: String
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                currentDestination = capturedY as String
                throwOnFailure(result)
            } else {
                throwOnFailure(result)
                val currentValue = capturedZ as MutableValueState
                // A missing account, or an account with a null id, ends the branch without
                // changing the stored destination or resetting navigation.
                val currentAccountId = currentValue.value as AccountId? ?: return Unit
                currentDestination = currentAccountId.id ?: return Unit
                // The reset happens only when a destination was stored and differs from the new
                // one. For example, "a" to "b" resets and then stores "b". null to "b" only
                // stores, and "b" to "b" does nothing beyond storing again.
                if (hoistedState.value as String? != null && hoistedState.value as String? != currentDestination) {
                    val navigationHost = capturedX as NavigationHost
                    // The new destination is kept in capturedY so the resumption path can store it
                    // after the reset.
                    capturedY = currentDestination
                    resumed = true
                    if (NavigationHost.reset(navigationHost, 0, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            hoistedState.value = currentDestination
            Unit
        }

        else -> {
            // Runs the recomposition loop after giving the scope holder, if there is one, a
            // CoroutineScope on the loop's effect context. The observer in capturedV is removed
            // from the host's observers when the loop finishes or fails, and a failure is rethrown
            // after the removal.
            val crossfadeState = capturedV as SnapshotObserver
            val prefetchRunner = capturedZ as SnapshotHost
            val hoistedState = capturedY as RecompositionLoop
            if (resumed) {
                if (!resumed) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    throwOnFailure(result)
                } catch (thrown: Throwable) {
                    prefetchRunner.observers().remove(crossfadeState)
                    throw thrown
                }
            } else {
                throwOnFailure(result)
                val prefetchHost = capturedX as ObjectHolder
                // An empty holder is skipped, so the loop runs without any scope being published.
                val prefetchState = prefetchHost.value as ScopeHolder?
                prefetchState?.let {
                    val prefetchContext = hoistedState.effectContext
                    it.scope = CoroutineScope(prefetchContext)
                }
                try {
                    resumed = true
                    // run can suspend for as long as the loop is active, and the observer stays
                    // registered until it returns or throws.
                    if (hoistedState.run(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (thrown: Throwable) {
                    prefetchRunner.observers().remove(crossfadeState)
                    throw thrown
                }
            }
            // Reached after normal completion on either path, so the observer is removed exactly
            // once on success.
            val prefetchKey = prefetchRunner.observers()
            prefetchKey.remove(crossfadeState)
            Unit
        }
    }
}
