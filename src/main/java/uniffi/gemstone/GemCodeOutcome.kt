/*
 * A sealed hierarchy that limits an outcome to four cases, so a `when` over it can be exhaustive
 * without an else branch.
 */
package uniffi.gemstone

sealed class GemCodeOutcome {
    
    /**
     * The only case that carries a flag, showsLoading, next to its data.
     */
    data class Payment(
        val payment: uniffi.gemstone.Payment, 
        val showsLoading: Boolean) : GemCodeOutcome() {
        companion object
    }
    
    data class WalletConnect(
        val link: WalletConnectLink) : GemCodeOutcome() {
        companion object
    }
    
    data class Open(
        val target: GemNavigationTarget) : GemCodeOutcome() {
        companion object
    }
    
    data class Failure(
        val text: GemErrorText) : GemCodeOutcome() {
        companion object
    }

    companion object
    }
