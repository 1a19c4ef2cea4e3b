package unnamed

/** What the WalletConnect client tells the app about sessions besides dapp requests. */
sealed class WalletConnectEvent {
    /** The dapp ended the session (or it could not be settled). */
    data class SessionDeleted(@JvmField val topic: String, @JvmField val reason: String) : WalletConnectEvent()
}
