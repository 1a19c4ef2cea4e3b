package unnamed

/**
 * The app's wallet kind. The database stores each constant under its exact name.
 */
enum class WalletType {
    Multicoin,
    Single,
    PrivateKey,
    View,
}
