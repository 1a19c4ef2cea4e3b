/*
 * Runs one of many small UI and background callbacks from a single function object. The
 * constructor stores a numeric kind and up to three values. invoke() switches on that kind, casts
 * the stored values back to what that branch expects, and runs it. Most branches read or write the
 * clipboard, start a coroutine, ask for biometric confirmation or update Compose state. A value
 * stored in the wrong slot only fails when invoke() runs, with a ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.brireria.android.features.assets.viewmodels.address.AddressDetailsViewModel
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.GemAddressRow
import uniffi.gemstone.GemAssetDetails
import uniffi.gemstone.GemConfirmAction
import uniffi.gemstone.GemConfirmFeeSelection
import uniffi.gemstone.GemConfirmScreen
import uniffi.gemstone.GemCopy
import uniffi.gemstone.GemCustomFeeEstimate
import uniffi.gemstone.GemNodeRow
import uniffi.gemstone.GemSocialLink

/** Several small callbacks sharing one class; [kind] selects the one that runs. */
class TaggedAction : () -> Any? {
    /**
     * Chooses the branch in invoke(). Kinds 0 to 28 each have their own branch, and any other
     * value, including a negative one, goes to the final else branch.
     */
    @JvmField val kind: Byte
    /**
     * The three slots have no fixed meaning: each branch in invoke() reads them under its own
     * casts, so a new kind must store values in the slots its branch reads.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(sheetState: yz8, start: wl3, end: wl3, extra: wl3) {
        // Fixed to case 8, which copies start and end onto the sheet state's e and f when invoked.
        kind = 8
        second = sheetState
        first = start
        third = end
    }

    /**
     * The four-argument constructors differ only in parameter types and order, so the caller's
     * argument types pick the overload; kind is passed in by the caller.
     */
    constructor(manager: ClipboardManager, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        first = manager
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: gw3, first: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
    }

    constructor(first: Any?, third: Any?, second: MutableState<*>, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(second: Any?, first: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fixed to case 14: when invoked, first runs third, then asks for biometric confirmation and
     * passes first as the success callback.
     */
    constructor(third: () -> Any?, second: Context, first: () -> Any?) {
        kind = 14
        this.third = third
        this.second = second
        this.first = first
    }

    /**
     * Returns Unit for most kinds. Kind 9 returns true, kind 10 may return null, and kind 15 and
     * the else branch return computed objects.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Writes the trimmed clipboard text into the state, or an empty string when there is
            // none, and only then calls the provider.
            0 -> {
                val ui = second as MutableState<Any?>
                val cb = first as ClipboardManager
                val provider = third as () -> Any?
                ui.value = ClipboardHelper.readText(cb)?.trim() ?: ""
                provider()
                return Unit
            }
            // Uses onText when it is non-null and fallback otherwise. The text is passed
            // untrimmed, and null clipboard text becomes "".
            1 -> {
                val onText = second as ((String) -> Any?)?
                val fallback = third as (String) -> Any?
                val cb = first as ClipboardManager
                (onText ?: fallback)(ClipboardHelper.readText(cb) ?: "")
                return Unit
            }
            2 -> {
                val coroutineScope = first as CoroutineScope
                val viewModel = third as AddressDetailsViewModel
                val visible = second as MutableState<*>
                // The launch is not awaited, so this returns before the task runs.
                coroutineScope.launch(
                    block = AddressDetailsTask(viewModel, visible, null, 4) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            3 -> {
                val row = first as GemAddressRow
                val onSave = third as Function1<*, *>?
                val visibleState = second as MutableState<Any?>
                // Example: an empty menu with a contact but no onSave gives false; any non-empty
                // menu gives true.
                visibleState.value = row.menu.isNotEmpty() || (row.contact != null && onSave != null)
                return Unit
            }
            4 -> {
                val ctx = second as Context
                val asset = first as GemAssetDetails
                val subject = third as String
                io.share(ctx, null, asset.shareUrl, subject)
                return Unit
            }
            5 -> {
                val onSingle = first as () -> Any?
                val tags = second as v89<*>
                val onMultiple = third as () -> Any?
                if (tags.size > 1) onMultiple() else onSingle()
                return Unit
            }
            6 -> {
                val batch = second as ij0
                val edge = first as uh0
                val region = third as du7
                batch.a()
                val counter = edge.X as nd0
                val tag = region.e
                var current: Int
                // Decrements the counter only while bits 27..30 still hold this tag.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == tag) current - 1 else current))
                return Unit
            }
            7 -> {
                val handle = first as w2a as x2a
                val scope = third as CoroutineScope
                val canScroll = second as MutableState<Any?>
                // Nothing happens unless handle.b() is true. Then canScroll is set to false at
                // once, without waiting for the launched task.
                if (handle.b()) {
                    scope.launch(block = d20(handle, null, 3) as suspend CoroutineScope.() -> Unit)
                    canScroll.value = false
                }
                return Unit
            }
            8 -> {
                val merge = second as yz8
                val start = first as wl3
                val end = third as wl3
                merge.e = start
                merge.f = end
                return Unit
            }
            9 -> {
                val merge = second as yz8
                val scope = first as CoroutineScope
                val job = third as yz8
                // Launches only when merge.c accepts zz8.Expanded, but returns true either way.
                if (merge.c.invoke(zz8.Expanded) as Boolean) {
                    scope.launch(block = cx0(job, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
            10 -> {
                val node = second as sy0
                val enter = first as ce6
                val exit = third as s4
                val bounds = sy0.f1(node, enter, exit)
                // When sy0.f1 returns null, the branch returns null and skips the check and the
                // call below.
                if (bounds != null) {
                    val inner = node.e1
                    if (rs4.a(inner.l1, -1L)) {
                        gq4.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    return bounds.m(inner.j1(bounds, inner.g1(), 0L) xor -0x7fffffff80000000L)
                }
                return null
            }
            11 -> {
                val callback = first as (Any?) -> Any?
                val row = third as GemNodeRow
                val visible = second as MutableState<Any?>
                // Sends the selected node's URL before clearing the state. Clearing it to null,
                // not false, is the value this state takes.
                callback(SelectNode(row.node.url))
                visible.value = null
                return Unit
            }
            12 -> {
                val status = first as ChainAction
                val model = third as ChainSettingsViewModel
                val visible = second as MutableState<Any?>
                // Ordinal 0 does nothing, 1 refreshes the model and 2 sets the state to false.
                when (status.ordinal) {
                    0 -> {}
                    1 -> model.refresh()
                    2 -> visible.value = false
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                val model = second as ConfirmTransferViewModel
                val ctx = first as Context
                val onFinish = third as FinishAction
                val action = (model.state.value as GemConfirmScreen).action()
                when (action) {
                    // Only APPROVE asks for biometric confirmation, and the AuthCallback continues
                    // from there. SWAP and a null action fall through and launch ConfirmTask
                    // directly, with no prompt.
                    GemConfirmAction.APPROVE -> {
                        BiometricPromptController.requestAuth(ctx, AuthPurpose.Confirmation, AuthCallback(model, onFinish, 13))
                        return Unit
                    }
                    GemConfirmAction.SWAP, null -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                model.viewModelScope.launch(
                    block = ConfirmTask(model, onFinish, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            14 -> {
                val before = third as () -> Any?
                val ctx = second as Context
                val onConfirmed = first as () -> Any?
                before()
                BiometricPromptController.requestAuth(ctx, AuthPurpose.Confirmation, onConfirmed)
                return Unit
            }
            15 -> {
                val rates = first as fc4
                val builder = second as kf1
                val entity = third as yb
                val target = builder.b
                val list = rates.a()
                return target.i(entity.h.d, list)
            }
            16 -> {
                val sessionProposal = first as (Any?) -> Any?
                val ctx = third as Context
                val handler = ProposalResultHandler(sessionProposal, ctx)
                val req = second as ConnectionProposalViewModel
                val status = req.state
                val p = req.proposal.value as SessionProposal?
                if (p != null && status.value !is ProposalProcessing) {
                    status.update { ProposalProcessing((it as ProposalState).details()) }
                    // The task runs on the view model's own dispatcher, not the scope's default
                    // one.
                    req.viewModelScope.launch(
                        req.dispatcher,
                        block = ProposalTask(8, null, req, p, handler) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            17 -> {
                val ctx = second as c72
                val access = first as mfa
                val vp = third as vy0
                val queue = ctx.j1
                // Works from the end of the queue. It stops at the first request whose rectangle
                // is non-null and for which c72.h1 returns false. Each other request is removed
                // and its continuation resumed with Unit. Example: with requests A, B, C, if C
                // passes and B fails, only C is resumed.
                while (true) {
                    val requests = queue.a
                    var i = requests.X
                    if (i == 0) {
                        break
                    }
                    // This check repeats the one above.
                    if (i == 0) {
                        n58.q("MutableVector is empty.")
                        return null
                    }
                    i--
                    val rect = (requests.e[i] as a72).a.invoke() as wt7?
                    if (rect != null && !c72.h1(ctx, rect, 0L, 0L, 3)) {
                        break
                    }
                    val pending = queue.a
                    (pending.l(pending.X - 1) as a72).b.resumeWith(Result.success(Unit))
                }
                // k1 is cleared only when i1 yields a non-null rectangle that c72.h1 accepts, so
                // an unmet case stays set for a later call.
                if (ctx.k1) {
                    val r = ctx.i1.invoke() as wt7?
                    if (r != null && c72.h1(ctx, r, 0L, 0L, 3)) {
                        ctx.k1 = false
                    }
                }
                // Runs after the queue is drained, whichever way the loop ended.
                access.e = ctx.f1(vp, 0L)
                return Unit
            }
            18 -> {
                // third is called each time this runs, so the copied value is read at click time,
                // not when the action was built.
                ClipboardHelper.copy(first as ClipboardManager, second as Context, (third as () -> Any?)() as GemCopy)
                return Unit
            }
            19 -> {
                val ctx = second as Context
                val model = first as CreateWalletViewModel
                val onCreated = third as () -> Any?
                val callback = AuthCallback(model, onCreated, 17)
                // Uses AuthPurpose.Default, where cases 13 and 14 use AuthPurpose.Confirmation;
                // AuthCallback gets tag 17 here.
                BiometricPromptController.requestAuth(ctx, AuthPurpose.Default, callback)
                return Unit
            }
            20 -> {
                // The ad9 value is read and cast to String only when invoked.
                ClipboardHelper.copyText(first as ClipboardManager, second as Context, (third as ad9<*>).value as String)
                return Unit
            }
            21 -> {
                val ui = first as String
                val s = second as x23
                val loop = third as () -> Any?
                s.c.log("Event sent successfully, on topic: $ui")
                // Invoked only after the log line; cases 21 and 22 differ only in their message.
                loop.invoke()
                return Unit
            }
            22 -> {
                val ui = first as String
                val oc = second as oc3
                val loop = third as () -> Any?
                oc.c.log("Session extend sent successfully on topic: $ui")
                loop.invoke()
                return Unit
            }
            23 -> {
                val onDone = first as (GemConfirmFeeSelection) -> Any?
                val estimate = second as GemCustomFeeEstimate?
                val item = third as () -> Any?
                if (estimate != null) {
                    val selection = estimate.selection
                    if (selection != null) {
                        onDone(selection)
                        item()
                    }
                }
                return Unit
            }
            24 -> {
                ClipboardHelper.copy(first as ClipboardManager, second as Context, (third as CopyableItem).copy)
                return Unit
            }
            25 -> {
                // Cases 25 and 26 both open a URL the same way. Only the type holding the URL
                // differs.
                LinkOpener.open(second as vfa, first as Context, (third as GemSocialLink).url)
                return Unit
            }
            26 -> {
                LinkOpener.open(second as vfa, first as Context, (third as LinkItem).url)
                return Unit
            }
            27 -> {
                val cb = first as ClipboardManager
                val onPaste = second as (gx9) -> Any?
                val config = third as PasteConfig
                val raw = ClipboardHelper.readText(cb)
                val text = (raw ?: "").trim()
                val len = text.length
                // The value is built from the trimmed text and qe3.r(len, len). Example: "  abc "
                // becomes "abc", giving qe3.r(3, 3).
                onPaste(gx9(qe3.r(len, len), 4, text))
                if (config.clearAfterPaste) {
                    // Clearing happens only after onPaste has the text. On API level 28 exactly,
                    // the clip is replaced with an empty plain-text clip; on every other level
                    // clearPrimaryClip is called.
                    if (Build.VERSION.SDK_INT == 28) {
                        cb.setPrimaryClip(ClipData.newPlainText("", ""))
                    } else {
                        cb.clearPrimaryClip()
                    }
                }
                return Unit
            }
            28 -> {
                val requestFlow = first as ConnectivityManager
                val constraintTracker = second as bu7
                val result = third as kp4
                // Logs and unregisters the callback only while constraintTracker.e is true;
                // otherwise nothing happens.
                if (constraintTracker.e) {
                    hp5.d().a(e6b.a, "NetworkRequestConstraintController unregister callback")
                    requestFlow.unregisterNetworkCallback(result)
                }
                return Unit
            }
            else -> {
                // Handles any kind without a branch above.
                val state = second as to2
                val owner = first as lg5
                val key = third as kd5
                val value = state.value as cg5
                val pair = gq(owner.e.f.value as ms4, value)
                return dg5(owner, value, key, pair)
            }
        }
    }
}
