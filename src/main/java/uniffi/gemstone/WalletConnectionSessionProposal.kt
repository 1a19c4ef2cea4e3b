/*
 * Groups a default wallet, a list of wallets and application metadata.
 */
package uniffi.gemstone

data class WalletConnectionSessionProposal(
    val defaultWallet: Wallet,
    val wallets: List<Wallet>,
    val metadata: ApplicationMetadata
) {
    companion object
}
