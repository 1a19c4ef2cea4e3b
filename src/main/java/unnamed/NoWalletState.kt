package unnamed

/**
 * The start screen when there is no current wallet: onboarding (create or import a wallet)
 * instead of the wallet root.
 */
object NoWalletState {
    override fun toString(): String = "NoWalletState"
}
