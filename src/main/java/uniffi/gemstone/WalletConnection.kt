/*
 * Pairs a WalletConnectionSession with its Wallet as one value.
 */
package uniffi.gemstone

data class WalletConnection (
    val `session`: WalletConnectionSession, 
    val `wallet`: Wallet
) {
    companion object
}
