/*
 * Models a fiat quotes message as exactly one of three cases: no results, enter an amount, or a
 * failure carrying its GemErrorText.
 */
package uniffi.gemstone

public sealed class GemFiatQuotesMessage {
    
    object NoResults : GemFiatQuotesMessage()
    
    object EnterAmount : GemFiatQuotesMessage()
    
    data class Failed(
        val `error`: GemErrorText) : GemFiatQuotesMessage() {
        companion object
    }
    
    public companion object
}
