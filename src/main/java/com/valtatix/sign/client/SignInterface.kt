package com.valtatix.sign.client

/**
 * The sign client as apps see it: delegates receive what peers send and the relay state.
 */
interface SignInterface {
    interface WalletDelegate {
        /**
         * Set by wallets that answer one-click authenticate requests; null means they are not
         * supported.
         */
        val onSessionAuthenticate: ((Any, Any) -> Unit)?
            get() = null

        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
    }

    interface DappDelegate {
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
    }

    companion object {
        /** Body of a callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(): Any = Unit

        @JvmStatic
        fun ignore(params: Any?): Any = Unit
    }
}
