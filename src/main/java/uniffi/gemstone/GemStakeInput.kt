/*
 * Inputs for building staking state: wallet type, asset data, currency, validator and delegation
 * lists, and load state.
 */
package uniffi.gemstone

data class GemStakeInput (
    val `walletType`: WalletType, 
    val `assetData`: AssetData, 
    val `currency`: Currency, 
    val `validators`: List<DelegationValidator>, 
    val `delegations`: List<Delegation>, 
    val `state`: GemLoadState
) {
    companion object
}
