/*
 * Builds and wires the whole sign stack in its constructor in dependency order: Moshi, relay
 * client, encrypted JSON-RPC interactor, pairing engine and controller, verify lookup, and last
 * the SignEngine, whose sessions and pairings are kept in store as JSON. Nothing connects until
 * start, which initializes protocol with the engine if needed, launches a keeper coroutine on
 * scope and opens the relay. The keeper follows relay.connectionState: each connection resets the
 * wait and starts a ConnectionWatchdog that has resubscribe as its action, and each disconnect
 * waits and then reconnects while started. stop clears the flag, cancels the keeper and closes the
 * relay.
 */
package com.valtatix.sign.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.sign.storage.MemorySignStore
import com.valtatix.sign.storage.SessionStorageRepository
import com.valtatix.sign.storage.SignStore
import com.valtatix.sign.storage.StoreBackedMap
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import unnamed.SessionSettleRecord
import com.valtatix.android.internal.common.crypto.codec.ChaChaPolyCodec
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.crypto.kmr.X25519KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.data.MoshiJsonRpcSerializer
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync
import com.valtatix.android.internal.common.storage.metadata.MemoryMetadataStorage
import com.valtatix.android.internal.common.storage.rpc.MemoryJsonRpcHistory
import com.valtatix.android.internal.common.storage.verify.MemoryVerifyContextStorage
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.pairing.engine.domain.PairingPing
import com.valtatix.android.pairing.handler.PairingController
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.pulse.domain.MemoryEventStore
import com.valtatix.android.relay.RelayClient
import com.valtatix.android.verify.client.VerifyClient
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.adapters.signMoshi
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.ConnectionWatchdog
import unnamed.RelayConnectionState
import unnamed.SignEngine

/**
 * The wallet's WalletConnect stack over one relay connection: relay client, encrypted JSON-RPC,
 * pairing, and the sign engine behind [protocol]. The relay address is read from [relayUrl] at each
 * connection, so a setting can change it. While started, a dropped connection is reopened (after
 * 1, 2, 4 ... up to 30 seconds) and the topics of the live pairings and sessions are subscribed
 * again.
 */
class SignSdk(
    private val relayUrl: () -> String,
    val selfAppMetaData: AppMetaData,
    val logger: Logger,
    val scope: CoroutineScope,
    httpClient: OkHttpClient = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).readTimeout(0, TimeUnit.MILLISECONDS).build(),
    verifyUrl: String = DEFAULT_VERIFY_URL,
    val store: SignStore = MemorySignStore(),
    val keyManagement: KeyManagementRepository = X25519KeyManagementRepository(StoreBackedMap(store, "keys", { it }, { it })),
) {
    // One Moshi serves the relay and the serializer; storeMoshi is used only for records kept in
    // store.
    val moshi: Moshi = signMoshi()
    // newBuilder keeps every adapter of moshi and adds the factory on top, so JSON sent over the
    // relay is not touched by it.
    private val storeMoshi: Moshi = moshi.newBuilder().add(LinkedHashMapAdapterFactory).build()
    val relay = RelayClient(relayUrl, { httpClient }, { moshi }, { logger })
    val jsonRpcHistory = MemoryJsonRpcHistory()
    // REQUEST_TYPES tells the serializer which class each incoming method is decoded into.
    val serializer = MoshiJsonRpcSerializer(moshi, REQUEST_TYPES)
    // Messages are encrypted and decrypted by ChaChaPolyCodec with keys from keyManagement, which
    // by default lives in store under the "keys" prefix.
    val relayInteractor = RelayJsonRpcInteractor(relay, ChaChaPolyCodec(keyManagement), jsonRpcHistory, serializer, logger)
    // Pairings persist in store under "pairings" through storedMap, and sessions under "sessions"
    // below.
    val pairingEngine = PairingEngine(logger, keyManagement, relayInteractor, storedMap("pairings", Pairing::class.java))
    val pairing = PairingProtocol({ pairingEngine }, { relay }, { logger })
    val metadataStorage = MemoryMetadataStorage()
    val pairingController = PairingController({ pairing }, { metadataStorage })
    val verifyContextStorage = MemoryVerifyContextStorage()
    // Verify lookups share httpClient with the relay.
    private val resolveAttestationId = ResolveAttestationIdUseCase(verifyContextStorage, VerifyClient(verifyUrl) { httpClient }, verifyUrl, scope)
    val engine = SignEngine(
        relayInteractor,
        relay,
        jsonRpcHistory,
        serializer,
        keyManagement,
        pairingEngine,
        pairingController,
        verifyContextStorage,
        resolveAttestationId,
        InsertTelemetryEventUseCase(MemoryEventStore()),
        selfAppMetaData,
        logger,
        scope,
        SessionStorageRepository(storedMap("sessions", SessionSettleRecord::class.java)),
    )
    // protocol is not initialized here but by start, so calls made on it before start fail as not
    // initialized.
    val protocol = SignProtocol(scope)

    /** Values of one kind kept in [store] as JSON. */
    private fun <V : Any> storedMap(prefix: String, type: Class<V>): MutableMap<String, V> {
        // The adapter is looked up once per map; StoreBackedMap receives the encode and decode
        // functions built from it.
        val adapter = storeMoshi.adapter(type)
        return StoreBackedMap(store, prefix, { adapter.toJson(it) }, { adapter.fromJson(it) })
    }

    // Coroutine that follows connection state while started; null after stop.
    private var keeper: Job? = null

    // Volatile because the keeper reads started on scope's threads while start and stop write it
    // under the lock.
    @Volatile
    private var started = false

    /** Opens the relay connection and keeps it open until [stop]. */
    @Synchronized
    fun start(onError: (Throwable) -> Unit = { logger.error(it) }) {
        // A second start while running does nothing, so at most one keeper exists at a time.
        if (started) return
        started = true
        // Initialization happens only once, even across stop and start, since isInitialized stays
        // true.
        if (!protocol.isInitialized) protocol.initialize(engine)
        keeper = scope.launch {
            // Trace: repeated disconnects wait 1, 2, 4, 8 and 16 seconds, then 30 (32 is capped),
            // staying at 30 until a connection resets the wait to 1.
            var backoff = 1_000L
            // collect handles states one at a time, so while the delay below runs, later states
            // wait for it.
            relay.connectionState.collect { state ->
                when (state) {
                    is RelayConnectionState.Connected -> {
                        backoff = 1_000L
                        // The watchdog may cancel the scope it is given on a timeout, so it gets its own job.
                        launch { ConnectionWatchdog(0, relay, { error -> onError(error) }) { resubscribe() }.run(this) }
                    }
                    is RelayConnectionState.Disconnected -> if (started) {
                        // started is checked again after the wait because stop may have run
                        // meanwhile; stop also cancels this coroutine, which ends the delay early.
                        delay(backoff)
                        backoff = (backoff * 2).coerceAtMost(MAX_BACKOFF_MILLIS)
                        if (started) relay.connect(onError)
                    }
                    else -> Unit
                }
            }
        }
        // Errors from the connect attempt go to onError, which by default logs them.
        relay.connect(onError)
    }

    @Synchronized
    fun stop() {
        // Cleared before the keeper is cancelled, so a keeper that is past its delay sees false
        // and does not reconnect.
        started = false
        keeper?.cancel()
        keeper = null
        relay.disconnect()
    }

    /** Pairs with a dapp from its wc: uri; proposals and sign-in requests then arrive on the pairing. */
    fun pair(uri: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        pairingEngine.pair(uri, onSuccess, onError)
    }

    /** The topics this client must hear after a reconnect: live pairings and sessions. */
    private fun resubscribe() {
        // Example: pairing topics [a, b] and session topics [b, c] give [a, b, c]; distinct keeps
        // first occurrences, so no topic appears twice in the batch.
        val topics = (pairingEngine.getPairings().map { it.topic.value } + engine.sessionStorage.getAllSessions().map { it.topic.value }).distinct()
        // Batch failures are only logged, and onSuccess does nothing.
        relayInteractor.batchSubscribe(topics, onSuccess = {}, onFailure = { error -> logger.error(error) })
    }

    /** LinkedHashMap fields (the granted namespaces, in their order) read and written as JSON objects. */
    private object LinkedHashMapAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returns null for any other type, and for a raw LinkedHashMap with no type arguments,
            // so Moshi moves on to its next factory.
            if (Types.getRawType(type) != LinkedHashMap::class.java || type !is ParameterizedType) return null
            // Reads and writes through Moshi's Map adapter for the same key and value types.
            val delegate = moshi.adapter<Map<Any?, Any?>>(Types.newParameterizedType(Map::class.java, *type.actualTypeArguments))
            return object : JsonAdapter<LinkedHashMap<Any?, Any?>>() {
                // The map the delegate builds is copied into a LinkedHashMap, keeping its entry
                // order, so the field gets that class.
                override fun fromJson(reader: JsonReader): LinkedHashMap<Any?, Any?>? = delegate.fromJson(reader)?.let { LinkedHashMap(it) }

                override fun toJson(writer: JsonWriter, value: LinkedHashMap<Any?, Any?>?) = delegate.toJson(writer, value)
            }
        }
    }

    companion object {
        const val DEFAULT_VERIFY_URL = "https://verify.walletconnect.org"
        private const val MAX_BACKOFF_MILLIS = 30_000L

        /** The class each incoming JSON-RPC method is read as. */
        val REQUEST_TYPES: Map<String, Class<out JsonRpcClientSync<*>>> = mapOf(
            SignRpc.WC_SESSION_PROPOSE to SignRpc.SessionPropose::class.java,
            SignRpc.WC_SESSION_SETTLE to SignRpc.SessionSettle::class.java,
            SignRpc.WC_SESSION_REQUEST to SignRpc.SessionRequest::class.java,
            SignRpc.WC_SESSION_DELETE to SignRpc.SessionDelete::class.java,
            SignRpc.WC_SESSION_PING to SignRpc.SessionPing::class.java,
            SignRpc.WC_SESSION_EVENT to SignRpc.SessionEvent::class.java,
            SignRpc.WC_SESSION_UPDATE to SignRpc.SessionUpdate::class.java,
            SignRpc.WC_SESSION_EXTEND to SignRpc.SessionExtend::class.java,
            SignRpc.WC_SESSION_AUTHENTICATE to SignRpc.SessionAuthenticate::class.java,
            SignEngine.WC_PAIRING_PING to PairingPing::class.java,
        )
    }
}
