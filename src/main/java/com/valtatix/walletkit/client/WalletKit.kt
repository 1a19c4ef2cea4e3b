package com.valtatix.walletkit.client

/**
 * The wallet kit: the wallet-side face of the sign client.
 */
object WalletKit {
    interface WalletDelegate {
        /**
         * Set by wallets that answer one-click authenticate requests: gets the request and its
         * verify context; null means they are not supported.
         */
        val onSessionAuthenticate: ((Any, Any) -> Unit)?
            get() = null
    }
}
