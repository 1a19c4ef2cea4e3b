/*
 * Defines a closed family of event variants, each an immutable data class with string,
 * string-list, unsigned-integer or Boolean fields. Because the base class is sealed, a `when` over
 * a GemStreamEvent can cover every variant without an else branch.
 */
package uniffi.gemstone

sealed class GemStreamEvent {
    /**
     * Equality and hashing compare the wallet id and the asset list, and list comparison is
     * order-sensitive.
     */
    data class Balances(
        val walletId: kotlin.String,
        val assetIds: List<kotlin.String>,
    ) : GemStreamEvent() {
        companion object
    }

    data class FiatTransaction(
        val walletId: kotlin.String,
    ) : GemStreamEvent() {
        companion object
    }

    data class Nft(
        val walletId: kotlin.String,
    ) : GemStreamEvent() {
        companion object
    }

    data class Notification(
        val walletId: kotlin.String,
    ) : GemStreamEvent() {
        companion object
    }

    data class Perpetual(
        val walletId: kotlin.String,
    ) : GemStreamEvent() {
        companion object
    }

    data class PriceAlerts(
        val assetIds: List<kotlin.String>,
    ) : GemStreamEvent() {
        companion object
    }

    /**
     * Both counts are unsigned 32-bit values, so they can never be negative.
     */
    data class Prices(
        val prices: kotlin.UInt,
        val rates: kotlin.UInt,
    ) : GemStreamEvent() {
        companion object
    }

    data class SupportMessage(
        val messageId: kotlin.String,
        val images: kotlin.UInt,
    ) : GemStreamEvent() {
        companion object
    }

    data class SupportTyping(
        val isTyping: kotlin.Boolean,
    ) : GemStreamEvent() {
        companion object
    }

    data class Transactions(
        val walletId: kotlin.String,
        val transactionIds: List<kotlin.String>,
        val assetIds: List<kotlin.String>,
    ) : GemStreamEvent() {
        companion object
    }

    data class WalletConfiguration(
        val walletId: kotlin.String,
    ) : GemStreamEvent() {
        companion object
    }

    /**
     * An empty companion lets extension functions be called on the type name itself, as with each
     * variant's companion.
     */
    companion object
}
