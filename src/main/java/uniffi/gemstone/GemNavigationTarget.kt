package uniffi.gemstone

/** Resolved app destination. */
sealed class GemNavigationTarget {
    /** The matching app tab for this resolved destination, if any. */
    fun tab(): GemNavigationTab?{
        // The destination is lowered and handed to the native library, which decides the tab; a
        // null result means no tab matches.
        return FfiConverterOptionalTypeGemNavigationTab.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnavigationtarget_tab(FfiConverterTypeGemNavigationTarget.lower(this), _status)
}
    )
    }
    
    
    /**
     * Wallet id is optional here, unlike Transaction, where it is always required.
     */
    data class Asset(
        val asset: uniffi.gemstone.Asset, val walletId: String?, 
        /** Whether the asset resolves to a perpetual position. */
        val isPerpetual: Boolean) : GemNavigationTarget() {
        
        companion object
    }
    
    /**
     * Carries no data, so a single shared instance stands for every perpetuals destination.
     */
    object Perpetuals : GemNavigationTarget()
    
    object Support : GemNavigationTarget()
    
    data class Address(
        val chain: String, 
        /** Destination address. */
        val address: String) : GemNavigationTarget() {
        
        companion object
    }
    
    data class Rewards(
        /** Pending rewards referral code, if any. */
        val code: String?) : GemNavigationTarget() {
        
        companion object
    }
    
    data class Transaction(
        val asset: uniffi.gemstone.Asset, val walletId: String, 
        /** Transaction hash to open. */
        val transactionId: String, 
        /** Whether the transaction belongs to a perpetual position. */
        val isPerpetual: Boolean) : GemNavigationTarget() {
        
        companion object
    }
    
    data class Swap(
        /** Source asset to swap from. */
        val from: uniffi.gemstone.Asset, 
        /** Destination asset to swap to, if any. */
        val to: uniffi.gemstone.Asset?) : GemNavigationTarget() {
        
        companion object
    }
    
    data class Receive(
        val asset: uniffi.gemstone.Asset) : GemNavigationTarget() {
        
        companion object
    }
    
    /**
     * Amount is optional; null leaves the fiat amount unset rather than meaning zero.
     */
    data class Fiat(
        val asset: uniffi.gemstone.Asset, val amount: Int?, 
        /** Whether this is a buy or sell fiat quote. */
        val quoteType: FiatQuoteType) : GemNavigationTarget() {
        
        companion object
    }
    
    /**
     * Explicit no-destination case, so callers get a value instead of null when nothing resolves.
     */
    object None : GemNavigationTarget()
    
    
    companion object
}
