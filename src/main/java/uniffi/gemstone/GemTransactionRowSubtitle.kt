/*
 * Describes a transaction row's second line as a closed set of cases: an address or Resource
 * marked as sender or recipient, a formatted price, or none.
 */
package uniffi.gemstone

sealed class GemTransactionRowSubtitle {

    companion object

    data class FromAddress(
        val participant: kotlin.String
    ) : GemTransactionRowSubtitle() {
        companion object
    }

    data class ToAddress(
        val participant: kotlin.String
    ) : GemTransactionRowSubtitle() {
        companion object
    }

    data class FromResource(
        val resource: Resource
    ) : GemTransactionRowSubtitle() {
        companion object
    }

    data class ToResource(
        val resource: Resource
    ) : GemTransactionRowSubtitle() {
        companion object
    }

    data class Price(
        val price: GemFormattedNumber
    ) : GemTransactionRowSubtitle() {
        companion object
    }

    /**
     * A single shared instance with no data, used when a row has no subtitle; a when over this
     * class must handle it.
     */
    object None : GemTransactionRowSubtitle()
}
