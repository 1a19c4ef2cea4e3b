package com.valtatix.android

import com.valtatix.android.pairing.client.PairingInterface
import com.valtatix.android.relay.RelayClient

/**
 * The core client: pairing and the relay connection that the sign client runs on. Set up once at
 * start.
 */
object CoreClient {
    lateinit var Pairing: PairingInterface
        private set
    lateinit var Relay: RelayClient
        private set

    val isInitialized: Boolean get() = this::Relay.isInitialized

    fun initialize(pairing: PairingInterface, relay: RelayClient, onError: (Core.Model.Error) -> Unit = {}) {
        Pairing = pairing
        Relay = relay
        relay.connect { error -> onError(Core.Model.Error(error)) }
    }
}
