package unnamed

import android.content.Context

/** Wallet synchronization state kept by the app, in [context]'s storage. */
class WalletSyncHelper(@JvmField val context: Context)
