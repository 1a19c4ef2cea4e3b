package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.foundation.common.model.Topic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The relay's session approval and batch subscription requests go through the first commit's
 * generated adapters: written as the relay reads them and parsed back.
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
    fun batchSubscribeRequestRoundTrips() {
        val adapter = moshi.adapter(RelayDTO.BatchSubscribe.Request::class.java)
        val request = RelayDTO.BatchSubscribe.Request(id = 9, params = RelayDTO.BatchSubscribe.Request.Params(listOf("aa01", "bb02")))

        val json = adapter.toJson(request)

        assertEquals("""{"id":9,"jsonrpc":"2.0","method":"irn_batchSubscribe","params":{"topics":["aa01","bb02"]}}""", json)
        assertEquals(request, adapter.fromJson(json))
        assertNull(adapter.fromJson("""{"params":{"topics":[]}}""")!!.params.topics.firstOrNull())
    }
}
