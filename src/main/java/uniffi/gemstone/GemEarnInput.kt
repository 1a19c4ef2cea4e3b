/*
 * Immutable input bundling wallet, asset, validators, delegations, pricing and load state.
 */
package uniffi.gemstone

/**
 * Only assetApr and price are nullable; every other field is required.
 */
data class GemEarnInput (
    val `walletType`: WalletType, 
    val `asset`: Asset, 
    val `providers`: List<DelegationValidator>, 
    val `delegations`: List<Delegation>, 
    val `assetApr`: kotlin.Double?, 
    val `price`: kotlin.Double?, 
    val `currency`: Currency, 
    val `state`: GemLoadState
) {
    
    companion object
}
