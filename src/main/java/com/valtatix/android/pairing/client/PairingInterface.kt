package com.valtatix.android.pairing.client

import com.valtatix.android.Core

/**
 * Pairing API of the core client: pair from a uri, ping and disconnect pairings.
 */
interface PairingInterface {
    fun pair(pair: Core.Params.Pair, onSuccess: (Core.Params.Pair) -> Unit = {}, onError: (Core.Model.Error) -> Unit = {})

    fun ping(ping: Core.Params.Ping, pairingPing: Core.Listeners.PairingPing? = null)

    fun disconnect(topic: String, onError: (Core.Model.Error) -> Unit = {})

    companion object {
        /** Body of an onError a caller left out: the error is not reported. */
        @JvmStatic
        fun ignore(error: Core.Model.Error): Any = Unit

        /** Body of an onSuccess a caller left out. */
        @JvmStatic
        fun ignore(pair: Core.Params.Pair): Any = Unit
    }
}
