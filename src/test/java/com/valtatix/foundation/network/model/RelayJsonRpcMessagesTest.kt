package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * Relay requests and sign messages go through the generated adapters of the first commit: a request
 * missing its required fields is refused, a peer's message without "jsonrpc" takes its default.
 */
class RelayJsonRpcMessagesTest {
    private val moshi: Moshi = foundationMoshiBuilder().build()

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
    fun sessionDeleteFromAPeerWithoutJsonrpcKeepsItsIdAndMethod() {
        val adapter = moshi.adapter(SignRpc.SessionDelete::class.java)

        val delete = adapter.fromJson("""{"id":5,"method":"wc_sessionDelete","params":{"code":6000,"message":"bye"}}""")!!

        assertEquals(SignRpc.SessionDelete(5, "2.0", "wc_sessionDelete", SignParams.DeleteParams(6000, "bye")), delete)
    }
}
