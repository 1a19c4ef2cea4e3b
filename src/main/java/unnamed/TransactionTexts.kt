package unnamed

import android.content.Context
import uniffi.gemstone.GemTransactionRowSubtitle
import uniffi.gemstone.GemTransactionRowValue
import uniffi.gemstone.GemTransactionTitle
import uniffi.gemstone.PerpetualDirection
import uniffi.gemstone.Resource
import uniffi.gemstone.TransactionState
import java.util.Locale

/**
 * The words of a transaction row: its title, its state, the label of its subtitle and its values.
 * The app has no string resources for them: they are the words of the core's constants, as
 * [PromptMapper] reads the titles it has no resource for ("IN_TRANSIT" is "In Transit").
 */
object TransactionTexts {
    @JvmStatic
    fun titleText(title: GemTransactionTitle): String = when (title) {
        GemTransactionTitle.Received -> "Received"
        GemTransactionTitle.Sent -> "Sent"
        GemTransactionTitle.Transfer -> "Transfer"
        GemTransactionTitle.SmartContract -> "Smart Contract"
        GemTransactionTitle.Swap -> "Swap"
        GemTransactionTitle.Approve -> "Approve"
        GemTransactionTitle.Stake -> "Stake"
        GemTransactionTitle.Unstake -> "Unstake"
        GemTransactionTitle.Redelegate -> "Redelegate"
        GemTransactionTitle.Rewards -> "Rewards"
        GemTransactionTitle.Withdraw -> "Withdraw"
        GemTransactionTitle.ActivateAsset -> "Activate Asset"
        GemTransactionTitle.Freeze -> "Freeze"
        GemTransactionTitle.Unfreeze -> "Unfreeze"
        GemTransactionTitle.Earn -> "Earn"
        is GemTransactionTitle.PerpetualOpen -> "Open" + direction(title.direction)
        is GemTransactionTitle.PerpetualClose -> "Close" + direction(title.direction)
        GemTransactionTitle.PerpetualModify -> "Modify Position"
    }

    private fun direction(direction: PerpetualDirection?): String = direction?.let { " " + words(it.name) } ?: ""

    /** A row's value as text: an amount, or the asset's symbol; null when the row shows none. */
    @JvmStatic
    fun formatValue(value: GemTransactionRowValue): String? = when (value) {
        GemTransactionRowValue.None -> null
        is GemTransactionRowValue.AssetSymbol -> value.asset.symbol
        is GemTransactionRowValue.Number -> AmountFormatter.formatAmount(value.number)
    }

    private fun words(name: String): String =
        name.lowercase(Locale.ROOT).split('_').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
}
