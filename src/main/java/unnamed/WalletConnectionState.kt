package unnamed

/**
 * Lifecycle of a WalletConnect session row. Stored by name in wallets_connections.
 */
enum class WalletConnectionState {
    Started,
    Active,
    Expired,
}
