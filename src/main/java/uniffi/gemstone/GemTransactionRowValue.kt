/*
 * Describes a transaction row's value as a closed set: an Asset shown by symbol, a formatted
 * number, or none.
 */
package uniffi.gemstone

sealed class GemTransactionRowValue {

    companion object

    data class AssetSymbol(
        val asset: Asset
    ) : GemTransactionRowValue() {
        companion object
    }

    data class Number(
        val number: GemFormattedNumber
    ) : GemTransactionRowValue() {
        companion object
    }

    object None : GemTransactionRowValue()
}
