package unnamed

import android.content.Context
import uniffi.gemstone.BrireRiaConnectService

/** Builds the WalletConnect client pieces for the app: its context and the native connect service. */
class WalletConnectFactory(
    @JvmField val context: Context,
    @JvmField val connectService: BrireRiaConnectService,
)
