package com.valtatix.android.relay

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.codec.ChaChaPolyCodec
import com.valtatix.android.internal.common.crypto.kmr.X25519KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.data.MoshiJsonRpcSerializer
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.storage.rpc.MemoryJsonRpcHistory
import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.relay.RelayStandIn
import unnamed.RelayConnectionState

/**
 * Two clients (wallet and dapp) on the relay stand-in: a sign message published by one arrives,
 * decrypted, at the other, and the answer comes back as the response to that request.
 */
class RelayTransportTest {
    private lateinit var relay: RelayStandIn
    private val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    private val moshi = foundationMoshiBuilder().build()
    private val logger = object : Logger {
        override fun log(logMsg: String?) = Unit
        override fun log(throwable: Throwable?) = Unit
        override fun error(errorMsg: String?) = Unit
        override fun error(throwable: Throwable?) = Unit
    }
    private val clients = mutableListOf<RelayClient>()

    @Before
    fun startRelay() {
        relay = RelayStandIn()
    }

    @After
    fun stopRelay() {
        clients.forEach { it.disconnect() }
        relay.close()
    }

    private fun connectedClient(): RelayClient = runBlocking {
        val client = RelayClient({ relay.url() }, { http }, { moshi }, { logger })
        clients += client
        client.connect()
        withTimeout(20_000) { client.connectionState.first { it is RelayConnectionState.Connected } }
        client
    }

    private fun interactor(client: RelayClient, symmetricKey: String): Pair<RelayJsonRpcInteractor, String> {
        val keys = X25519KeyManagementRepository(HashMap())
        val topic = X25519KeyManagementRepository.topicOf(symmetricKey)
        keys.setKey(symmetricKey, topic)
        val serializer = MoshiJsonRpcSerializer(moshi, mapOf("wc_sessionDelete" to SignRpc.SessionDelete::class.java))
        return RelayJsonRpcInteractor(client, ChaChaPolyCodec(keys), MemoryJsonRpcHistory(), serializer, logger) to topic.value
    }

    @Test
    fun publishedMessageReachesTheSubscriberOfItsTopic() = runBlocking {
        val wallet = connectedClient()
        val dapp = connectedClient()
        val subscribed = CompletableResult<Unit>()
        wallet.subscribe("ab12") { result -> subscribed.complete(result.map { }) }
        withTimeout(20_000) { subscribed.await() }

        // Listening before the publish: the relay may deliver it before this coroutine would otherwise run.
        val received = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { wallet.subscriptionRequest.first() } }
        val published = CompletableResult<Boolean>()
        dapp.publish("ab12", "c2VhbGVk", 300, 1108) { published.complete(it) }

        assertTrue(withTimeout(20_000) { published.await() })
        val message = received.await()
        assertEquals("ab12", message.params.subscriptionData.topic.value)
        assertEquals("c2VhbGVk", message.params.subscriptionData.message)
        assertEquals(1108, message.params.subscriptionData.tag)
    }

    @Test
    fun sessionDeleteGoesEncryptedToThePeerAndItsAnswerComesBack() = runBlocking {
        val symmetricKey = "0f".repeat(32)
        val (walletRpc, topic) = interactor(connectedClient(), symmetricKey)
        val (dappRpc, _) = interactor(connectedClient(), symmetricKey)
        for (rpc in listOf(walletRpc, dappRpc)) {
            val subscribed = CompletableResult<Unit>()
            rpc.subscribe(com.valtatix.foundation.common.model.Topic(topic), { subscribed.complete(Result.success(Unit)) }, { subscribed.complete(Result.failure(it)) })
            withTimeout(20_000) { subscribed.await() }
        }

        val incoming = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { walletRpc.clientSyncJsonRpc.first() } }
        val answer = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(20_000) { dappRpc.peerResponse.first() } }
        val delete = SignRpc.SessionDelete(params = SignParams.DeleteParams(6000, "User disconnected"))
        dappRpc.publishJsonRpcRequest(com.valtatix.foundation.common.model.Topic(topic), delete, {}, { throw it })

        val request = incoming.await()
        assertEquals(delete.id, request.id)
        assertEquals("wc_sessionDelete", request.method)
        assertEquals(SignParams.DeleteParams(6000, "User disconnected"), request.params)
        walletRpc.publishJsonRpcResponse(request.topic, JsonRpcResponse.JsonRpcResult(request.id, result = true), {}, { throw it })

        val response = answer.await()
        assertEquals("wc_sessionDelete", response.method)
        assertEquals(JsonRpcResponse.JsonRpcResult(delete.id, result = true), response.response)
    }

    /** A result that a callback completes and a coroutine waits for. */
    private class CompletableResult<T> {
        private val deferred = kotlinx.coroutines.CompletableDeferred<T>()

        fun complete(result: Result<T>) {
            result.fold({ deferred.complete(it) }, { deferred.completeExceptionally(it) })
        }

        suspend fun await(): T = deferred.await()
    }
}
