package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * Relay requests and sign messages go through the generated adapters of the first commit: what the
 * client writes is the JSON-RPC the relay and the peer read, and what they send parses back.
 */
class RelayJsonRpcMessagesTest {
    private val moshi: Moshi = foundationMoshiBuilder().build()

    @Test
    fun subscribeRequestIsWrittenAsRelayJsonRpc() {
        val adapter = moshi.adapter(RelayDTO.Subscribe.Request::class.java)
        val request = RelayDTO.Subscribe.Request(id = 1700000000000123L, params = RelayDTO.Subscribe.Request.Params(Topic("a1b2c3")))

        val json = adapter.toJson(request)

        assertEquals(
            """{"id":1700000000000123,"jsonrpc":"2.0","method":"irn_subscribe","params":{"topic":"a1b2c3"}}""",
            json,
        )
        assertEquals(request, adapter.fromJson(json))
    }

    @Test
    fun subscribeRequestWithoutParamsIsRejectedWithEveryProblem() {
        val adapter = moshi.adapter(RelayDTO.Subscribe.Request::class.java)
        try {
            adapter.fromJson("""{"jsonrpc":null,"method":"irn_subscribe"}""")
            fail("parsed a request without params")
        } catch (e: JsonDataException) {
            assertTrue(e.message!!, e.message!!.contains("Non-null value 'jsonrpc' was null") && e.message!!.contains("Required value 'params' missing"))
        }
    }

    @Test
    fun relayAnswersParse() {
        val ack = moshi.adapter(RelayDTO.Subscribe.Result.Acknowledgement::class.java)
            .fromJson("""{"id":42,"result":"sub-1"}""")!!
        assertEquals(RelayDTO.Subscribe.Result.Acknowledgement(id = 42, jsonrpc = "2.0", result = SubscriptionId("sub-1")), ack)

        val error = moshi.adapter(RelayDTO.Publish.Result.JsonRpcError::class.java)
            .fromJson("""{"jsonrpc":"2.0","id":43,"error":{"code":-32600,"message":"Invalid topic"}}""")!!
        assertEquals(RelayDTO.Error(-32600, "Invalid topic"), error.error)
        assertEquals(43L, error.id)
    }

    @Test
    fun sessionDeleteIsWrittenAndParsedBack() {
        val adapter = moshi.adapter(SignRpc.SessionDelete::class.java)
        val delete = SignRpc.SessionDelete(id = 99, params = SignParams.DeleteParams(6000, "User disconnected"))

        val json = adapter.toJson(delete)

        assertEquals(
            """{"id":99,"jsonrpc":"2.0","method":"wc_sessionDelete","params":{"code":6000,"message":"User disconnected"}}""",
            json,
        )
        assertEquals(delete, adapter.fromJson(json))
    }

    @Test
    fun sessionDeleteFromAPeerWithoutJsonrpcKeepsItsIdAndMethod() {
        val adapter = moshi.adapter(SignRpc.SessionDelete::class.java)

        val delete = adapter.fromJson("""{"id":5,"method":"wc_sessionDelete","params":{"code":6000,"message":"bye"}}""")!!

        assertEquals(SignRpc.SessionDelete(5, "2.0", "wc_sessionDelete", SignParams.DeleteParams(6000, "bye")), delete)
    }
}
