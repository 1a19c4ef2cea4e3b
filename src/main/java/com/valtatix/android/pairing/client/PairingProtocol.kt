/*
 * Turns the pairing engine's plain callbacks into Core listeners and errors: each call forwards to
 * the engine, and any Throwable reaches the caller wrapped in Core.Model.Error. pair runs on the
 * shared coroutine scope, so it returns at once and its callbacks fire later. ping and disconnect
 * call the engine on the caller's thread. The static helpers handlePair and reportError hold the
 * bodies of the callbacks that pair and disconnect pass to the engine.
 */
package com.valtatix.android.pairing.client

import com.valtatix.android.Core
import com.valtatix.android.internal.common.scope
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.relay.RelayClient
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.launch
import unnamed.PairingPingCallback
import unnamed.PairingValueProvider

/**
 * The core client's pairing API over the pairing engine. The engine, relay and logger come from
 * their providers when first used.
 */
class PairingProtocol(
    private val engineProvider: () -> PairingEngine,
    private val relayProvider: () -> RelayClient,
    private val loggerProvider: () -> Logger,
) : PairingInterface {
    /**
     * Each of these three values is computed once, on first access, and then cast to its type.
     */
    val pairingEngine: PairingEngine by lazy { PairingValueProvider(this, 0).invoke() as PairingEngine }
    val relayClient: RelayClient by lazy { PairingValueProvider(this, 1).invoke() as RelayClient }
    val logger: Logger by lazy { PairingValueProvider(this, 2).invoke() as Logger }

    override fun pair(pair: Core.Params.Pair, onSuccess: (Core.Params.Pair) -> Unit, onError: (Core.Model.Error) -> Unit) {
        scope.launch {
            try {
                // A bad uri or a relay failure comes back through the engine's onFailure, and
                // reportError turns it into a Core error.
                pairingEngine.pair(pair.uri, { handlePair(onSuccess, pair) }, { error -> reportError(onError, error) })
            } catch (e: Exception) {
                // Catches anything thrown rather than passed to onFailure, so onError is still
                // called and the coroutine does not fail.
                reportError(onError, e)
            }
        }
    }

    override fun ping(ping: Core.Params.Ping, pairingPing: Core.Listeners.PairingPing?) {
        // Without a listener, the outcome is only logged: the topic on success, the error on
        // failure.
        if (pairingPing == null) {
            pairingEngine.ping(ping.topic, { topic -> logger.log("Pairing ping answered: $topic") }, { error -> logger.error(error) })
            return
        }
        // Both callbacks wrap the same listener. The casts are unchecked, so a wrong type would
        // fail only when the engine invokes the callback.
        @Suppress("UNCHECKED_CAST")
        pairingEngine.ping(
            ping.topic,
            PairingPingCallback(pairingPing, 0) as (String) -> Unit,
            PairingPingCallback(pairingPing, 1) as (Throwable) -> Unit,
        )
    }

    /**
     * Unlike pair, this call is not launched on the scope, and success is not reported. An unknown
     * topic or a failed unsubscribe reaches onError.
     */
    override fun disconnect(topic: String, onError: (Core.Model.Error) -> Unit) {
        pairingEngine.disconnect(topic) { error -> reportError(onError, error) }
    }

    companion object {
        @JvmStatic
        fun createPairingEngine(protocol: PairingProtocol): PairingEngine = protocol.engineProvider()

        @JvmStatic
        fun createRelayClient(protocol: PairingProtocol): RelayClient = protocol.relayProvider()

        @JvmStatic
        fun createLogger(protocol: PairingProtocol): Logger = protocol.loggerProvider()

        /** Pairing succeeded: the caller gets its pair params back. */
        @JvmStatic
        fun handlePair(onSuccess: Function1<*, *>, pair: Core.Params.Pair): Any {
            // onSuccess arrives as an untyped Function1, so it is cast back to its real parameter
            // type before it is invoked.
            @Suppress("UNCHECKED_CAST")
            (onSuccess as (Core.Params.Pair) -> Unit).invoke(pair)
            return Unit
        }

        /** A pairing call failed: the caller's onError gets it as a Core error. */
        @JvmStatic
        fun reportError(onError: Function1<*, *>, error: Throwable): Any {
            // Every Throwable is wrapped in Core.Model.Error, so callers only ever get the
            // wrapper.
            @Suppress("UNCHECKED_CAST")
            (onError as (Core.Model.Error) -> Unit).invoke(Core.Model.Error(error))
            return Unit
        }

        @JvmStatic
        fun onPingSuccess(pairingPing: Core.Listeners.PairingPing, topic: String): Any {
            pairingPing.onSuccess(Core.Model.Ping.Success(topic))
            return Unit
        }

        @JvmStatic
        fun onPingError(pairingPing: Core.Listeners.PairingPing, error: Throwable): Any {
            pairingPing.onError(Core.Model.Ping.Error(error))
            return Unit
        }
    }
}
