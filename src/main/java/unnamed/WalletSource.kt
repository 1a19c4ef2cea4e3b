package unnamed

/**
 * How a wallet came into the app. The wallets table defaults a missing value to "Import".
 */
enum class WalletSource {
    Create,
    Import,
}
