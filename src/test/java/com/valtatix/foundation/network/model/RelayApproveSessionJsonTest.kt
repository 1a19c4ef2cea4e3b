package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonDataException
import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.foundation.common.model.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The relay's session approval and batch subscription requests go through the first commit's
 * generated adapters: written as the relay reads them, parsed back, defaults filled in for absent
 * keys, and every problem of a bad message reported at once.
 */
class RelayApproveSessionJsonTest {
    private val moshi = foundationMoshiBuilder().build()
    private val approveAdapter = moshi.adapter(RelayDTO.ApproveSession.Request::class.java)

    private val params = RelayDTO.ApproveSession.Request.Params(
        pairingTopic = Topic("aa01"),
        sessionTopic = Topic("bb02"),
        sessionProposalResponse = "cHJvcG9zYWw=",
        sessionSettlementRequest = "c2V0dGxl",
        approvedChains = listOf("eip155:1"),
        approvedMethods = listOf("personal_sign"),
        approvedEvents = null,
        sessionProperties = mapOf("caip154-mandatory" to "true"),
        scopedProperties = null,
        correlationId = 77,
    )

    @Test
    fun approveSessionRequestIsWrittenAsTheRelayReadsIt() {
        val request = RelayDTO.ApproveSession.Request(id = 5, params = params)

        val json = approveAdapter.toJson(request)

        assertEquals(
            """{"id":5,"jsonrpc":"2.0","method":"wc_approveSession","params":{"pairingTopic":"aa01",""" +
                """"sessionTopic":"bb02","sessionProposalResponse":"cHJvcG9zYWw=","sessionSettlementRequest":"c2V0dGxl",""" +
                """"approvedChains":["eip155:1"],"approvedMethods":["personal_sign"],""" +
                """"sessionProperties":{"caip154-mandatory":"true"},"correlationId":77}}""",
            json,
        )
        assertEquals(request, approveAdapter.fromJson(json))
    }

    @Test
    fun absentIdJsonrpcAndMethodTakeTheDefaults() {
        val json = approveAdapter.toJson(RelayDTO.ApproveSession.Request(id = 5, params = params))
            .replace(""""id":5,"jsonrpc":"2.0","method":"wc_approveSession",""", "")

        val first = approveAdapter.fromJson(json)!!
        val second = approveAdapter.fromJson(json)!!

        assertEquals("2.0", first.jsonrpc)
        assertEquals("wc_approveSession", first.method)
        assertEquals(params, first.params)
        assertNotEquals(first.id, second.id)
    }

    @Test
    fun aBadApprovalReportsEveryProblem() {
        try {
            approveAdapter.fromJson("""{"id":1,"params":{"pairingTopic":null,"sessionTopic":"bb02","correlationId":1}}""")
            fail("parsed an approval without its messages")
        } catch (e: JsonDataException) {
            val message = e.message!!
            assertTrue(message, message.contains("Non-null value 'pairingTopic' was null"))
            assertTrue(message, message.contains("Required value 'sessionProposalResponse' missing"))
            assertTrue(message, message.contains("Required value 'sessionSettlementRequest' missing"))
        }
    }

    @Test
    fun relayAnswersToAnApprovalParse() {
        val ack = moshi.adapter(RelayDTO.ApproveSession.Result.Acknowledgement::class.java)
            .fromJson("""{"id":5,"result":true}""")!!
        assertEquals(RelayDTO.ApproveSession.Result.Acknowledgement(5, "2.0", true), ack)

        val error = moshi.adapter(RelayDTO.ApproveSession.Result.JsonRpcError::class.java)
            .fromJson("""{"jsonrpc":"2.0","error":{"code":3000,"message":"Expired"},"id":5}""")!!
        assertEquals(RelayDTO.Error(3000, "Expired"), error.error)
    }

    @Test
    fun batchSubscribeRequestRoundTrips() {
        val adapter = moshi.adapter(RelayDTO.BatchSubscribe.Request::class.java)
        val request = RelayDTO.BatchSubscribe.Request(id = 9, params = RelayDTO.BatchSubscribe.Request.Params(listOf("aa01", "bb02")))

        val json = adapter.toJson(request)

        assertEquals("""{"id":9,"jsonrpc":"2.0","method":"irn_batchSubscribe","params":{"topics":["aa01","bb02"]}}""", json)
        assertEquals(request, adapter.fromJson(json))
        assertNull(adapter.fromJson("""{"params":{"topics":[]}}""")!!.params.topics.firstOrNull())
    }
}
