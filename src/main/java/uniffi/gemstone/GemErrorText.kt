/*
 * Closed hierarchy of error cases: cases without a payload are singleton objects, compared by
 * identity, while cases carrying text, a status or a word list are data classes, compared by
 * value. A `when` over every subtype is exhaustive without an else branch.
 */
package uniffi.gemstone

sealed class GemErrorText {
    object Cancelled : GemErrorText()
    
    object NetworkOffline : GemErrorText()
    
    data class NetworkMessage(
        val `text`: kotlin.String) : GemErrorText() {
        companion object
    }
    
    /**
     * UInt holds 0 to 4294967295, so a negative status cannot be stored.
     */
    data class NetworkStatus(
        val `status`: kotlin.UInt) : GemErrorText() {
        companion object
    }
    
    object InvalidNetworkId : GemErrorText()
    
    object InvalidUrl : GemErrorText()
    
    object NotSupported : GemErrorText()
    
    object UnsupportedChain : GemErrorText()
    
    object MaliciousOrigin : GemErrorText()
    
    object NoSupportedWallets : GemErrorText()
    
    data class Payment(
        val `status`: PaymentStatus) : GemErrorText() {
        companion object
    }
    
    object InvalidSecretPhrase : GemErrorText()
    
    /**
     * The list may be empty; equality compares its contents in order.
     */
    data class InvalidSecretPhraseWords(
        val `words`: List<kotlin.String>) : GemErrorText() {
        companion object
    }
    
    object InvalidPrivateKey : GemErrorText()
    
    object InvalidAddress : GemErrorText()
    
    object NoAccountForChain : GemErrorText()
    
    object AuthenticationUnavailable : GemErrorText()
    
    object AuthenticationLockedOut : GemErrorText()
    
    object AuthenticationFailed : GemErrorText()
    
    object ConnectionExpired : GemErrorText()
    
    object ConnectionNotFound : GemErrorText()
    
    object RelayUnavailable : GemErrorText()
    
    object Unknown : GemErrorText()
    
    /**
     * Unlike Unknown, this case carries free text.
     */
    data class Message(
        val `text`: kotlin.String) : GemErrorText() {
        companion object
    }
    
    companion object
}
