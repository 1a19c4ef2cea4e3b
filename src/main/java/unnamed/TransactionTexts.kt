package unnamed

import uniffi.gemstone.GemTransactionRowValue

/**
 * The values of a transaction row as text. Its title, state and subtitle label are string
 * resources, read through [PromptMapper] (transactionTitle, stateTitle, subtitleLabel).
 */
object TransactionTexts {
    /** A row's value as text: an amount, or the asset's symbol; null when the row shows none. */
    @JvmStatic
    fun formatValue(value: GemTransactionRowValue): String? = when (value) {
        GemTransactionRowValue.None -> null
        is GemTransactionRowValue.AssetSymbol -> value.asset.symbol
        is GemTransactionRowValue.Number -> AmountFormatter.formatAmount(value.number)
    }
}
