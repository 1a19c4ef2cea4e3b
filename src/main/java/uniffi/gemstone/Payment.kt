/*
 * Sealed payment source: either a PaymentRequest or a PaymentLink, each wrapped in its own
 * variant.
 */
package uniffi.gemstone

sealed class Payment {
    data class Request(
        val `request`: PaymentRequest) : Payment() {
        companion object
    }
    
    data class Link(
        val `link`: PaymentLink) : Payment() {
        companion object
    }
    
    companion object
}
