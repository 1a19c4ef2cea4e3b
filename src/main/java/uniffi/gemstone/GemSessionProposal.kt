/*
 * Pairs a connection proposal with its verification status and a wallet-choice flag.
 */
package uniffi.gemstone

data class GemSessionProposal (
    val `proposal`: WalletConnectionSessionProposal, 
    val `verificationStatus`: WalletConnectionVerificationStatus, 
    val `canChooseWallet`: kotlin.Boolean
    ) {
    companion object
}
