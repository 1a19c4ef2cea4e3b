package unnamed

/** The current session and the wallet list, for the wallet settings screens. */
class WalletSettings(
    @JvmField val session: AppCoroutineScope,
    @JvmField val wallets: WalletAddressStore,
)
