/*
 * Runs one of three suspendable tasks, chosen by `variant`: 0 refreshes widget prices through
 * WidgetUpdater.updatePrices, 1 runs DataLoader.load for a feed request, and any other value runs
 * a WalletImageTask and posts a failure into the view model's UI state. `invoke` calls `create` to
 * get a fresh instance with the same captured values and the caller's continuation, then starts it
 * with `invokeSuspend(Unit)`. The `resumed` flag separates the first entry, which starts the work,
 * from a later re-entry with the awaited result. `owner` and `payload` are untyped and cast per
 * variant, so a mismatched variant throws ClassCastException.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.content.Context
import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel
import com.brireria.android.features.widgets.GemPricesWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambda2

/**
 * The two-argument Function2 matches the arity 2 given to the superclass: the first argument is
 * the CoroutineScope and the second the completion continuation.
 */
class MultiSourceSuspendLambda : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * False on a fresh instance, so the first `invokeSuspend` takes the start branch; set to true
     * just before the suspending call so the resumption takes the other branch.
     */
    @JvmField
    var resumed: Boolean = false
    /**
     * 0 is the widget price update, 1 the data load, and any other value the wallet image task;
     * `create`, `invoke` and `invokeSuspend` all branch on it.
     */
    @JvmField
    val variant: Byte
    /**
     * Cast to GemPricesWidgetReceiver, DataLoader or WalletImageViewModel according to `variant`.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val intValue: Int

    /**
     * Used for variants 0 and 2; `idx` is stored as `intValue`.
     */
    constructor(owner: Any?, payload: Any?, idx: Int, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.payload = payload
        this.intValue = idx
    }

    /**
     * Variant 1 only, so `variant` is fixed to 1 here.
     */
    constructor(loader: DataLoader?, i: Int, payload: FeedRequest?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.variant = 1
        this.owner = loader
        this.intValue = i
        this.payload = payload
    }

    /**
     * Ignores `obj` (the scope) and copies the captured values into a new instance, so a bad cast
     * fails here before any work starts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (this.variant.toInt()) {
            0 -> return MultiSourceSuspendLambda(owner as GemPricesWidgetReceiver, payload as Context, intValue, continuation as Continuation<Any?>, 0)
            1 -> return MultiSourceSuspendLambda(owner as DataLoader, intValue, payload as FeedRequest, continuation as Continuation<Any?>)
            else -> return MultiSourceSuspendLambda(owner as WalletImageViewModel, payload as String, intValue, continuation as Continuation<Any?>, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.variant.toInt()) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSourceSuspendLambda).invokeSuspend(Unit)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSourceSuspendLambda).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSourceSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the called function suspends; it is entered again later
     * with that call's result, and by then `resumed` is true.
     */
    override fun invokeSuspend(input: Any?): Any? {
        when (this.variant.toInt()) {
            0 -> {
                val c = COROUTINE_SUSPENDED
                // Re-entry: `throwOnFailure` rethrows if the awaited call failed, otherwise the
                // body finishes with Unit.
                if (this.resumed) {
                    if (!this.resumed) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(input)
                } else {
                    throwOnFailure(input)
                    val feed = (owner as GemPricesWidgetReceiver).feed
                    val context = payload as Context
                    // Set before the call, because if the call suspends the next entry must take
                    // the resumption branch.
                    this.resumed = true
                    // This instance is passed as the continuation; any result other than the
                    // suspend marker is dropped and Unit is returned.
                    if (WidgetUpdater.updatePrices(feed, context, intValue, this) === c) {
                        return c
                    }
                }
                return Unit
            }
            1 -> {
                val c2 = COROUTINE_SUSPENDED
                if (this.resumed) {
                    if (!this.resumed) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(input)
                } else {
                    throwOnFailure(input)
                    val loader = owner as DataLoader
                    val i = intValue
                    val dataSource = (payload as FeedRequest).feed
                    this.resumed = true
                    // The nulls and 12 are passed to DataLoader.load as they stand; the load's own
                    // result is dropped unless it is the suspend marker.
                    if (DataLoader.load(loader, i, dataSource, null, null, this, 12) === c2) {
                        return c2
                    }
                }
                return Unit
            }
            else -> {
                val c3 = COROUTINE_SUSPENDED
                val model = owner as WalletImageViewModel
                if (this.resumed) {
                    if (!this.resumed) {
                        Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(input)
                }
                // Holds the task outcome, taken from `await` directly when it did not suspend, or
                // from the resume value otherwise.
                var result: Any? = input
                if (!this.resumed) {
                    throwOnFailure(input)
                    val t = WalletImageTask(model, payload as String, intValue, null)
                    this.resumed = true

                    val result2 = IdGenerator.await(t, this)
                    if (result2 === c3) {
                        return c3
                    }
                    result = result2
                } else {
                    // On resumption the incoming value is treated as a SuccessResult and
                    // unwrapped.
                    result = (input as SuccessResult).value
                }

                // A non-null throwable means the task failed; it is mapped through ErrorMapper,
                // then through PromptMapper with the model's `errorSource`, and set on `uiState`,
                // while success leaves the state unchanged.
                val t2 = SuccessResult.exceptionOrNull(result)
                if (t2 != null) {
                    model.uiState.setValue(PromptMapper.toPrompt(ErrorMapper.map(t2), model.errorSource))
                }
                return Unit
            }
        }
    }
}
