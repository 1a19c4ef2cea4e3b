package unnamed

import uniffi.gemstone.WalletType

/**
 * The wallet the home screen shows. When it differs from the one the screen last showed (the
 * screen saves that id), the screen tells its actions the wallet changed.
 */
data class WalletScreenState(
    @JvmField val walletId: String,
    @JvmField val walletType: WalletType,
) {
    /** A watch wallet: addresses only, nothing to sign with. */
    val isWatch: Boolean
        get() = walletType == WalletType.VIEW
}
