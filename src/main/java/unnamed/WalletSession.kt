package unnamed

import uniffi.gemstone.Currency
import uniffi.gemstone.Wallet

/** The current wallet and the fiat currency its values are shown in. */
data class WalletSession(
    @JvmField val wallet: Wallet,
    @JvmField val currency: Currency,
)
