package unnamed

import android.content.Context
import com.duewallet.app.R
import uniffi.gemstone.GemConfirmPhase
import uniffi.gemstone.GemConfirmTitle

/** Where the confirm screen is: loading the transfer, ready to confirm, confirming, or failed. */
enum class ConfirmState {
    Loading,
    Ready,
    Confirming,
    Failed,
}

/**
 * The frame of the confirm screen: its title (what the transfer does, from the native core) and
 * its load phase. [title] is null before the core has described the transfer.
 */
data class TransactionSections(
    @JvmField val kind: GemConfirmTitle?,
    @JvmField val phase: GemConfirmPhase,
) {
    /** The toolbar title: "Confirm" until the kind is known, then the kind's words (Send, Swap, Stake...); a perpetual open names its direction ("Open Long"), a close and a modify read as their transactions ("Close", "Modify Position"). */
    fun title(context: Context): String = when (val kind = kind) {
        null -> context.getString(R.string.transfer_confirm)
        is GemConfirmTitle.Swap -> context.getString(R.string.wallet_swap)
        is GemConfirmTitle.PerpetualOpen -> context.getString(R.string.transaction_title_perpetual_open_direction, context.getString(PromptMapper.directionTitle(kind.direction)))
        GemConfirmTitle.PerpetualClose -> context.getString(R.string.transaction_title_perpetual_close)
        GemConfirmTitle.PerpetualModify -> context.getString(R.string.transaction_title_perpetual_modify)
        else -> PromptMapper.words(kind::class.simpleName ?: return context.getString(R.string.transfer_confirm))
    }

    fun loadingState(): ConfirmState = when (phase) {
        GemConfirmPhase.LOADING -> ConfirmState.Loading
        GemConfirmPhase.READY -> ConfirmState.Ready
        GemConfirmPhase.CONFIRMING -> ConfirmState.Confirming
        GemConfirmPhase.FAILED -> ConfirmState.Failed
    }
}

/** The frame shown before the core has loaded anything: "Confirm", loading. */
@JvmField
val PendingTransactionSections = TransactionSections(null, GemConfirmPhase.LOADING)
