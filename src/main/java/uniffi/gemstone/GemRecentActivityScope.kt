/*
 * A scope is either the all-wallets singleton or one wallet chosen by its id string.
 */
package uniffi.gemstone

public sealed class GemRecentActivityScope {
    
    
    object AllWallets : GemRecentActivityScope()
    
    public data class Wallet(
        val `walletId`: kotlin.String
        ) : GemRecentActivityScope() {
        companion object
    }
    

    

    

    companion object
}
