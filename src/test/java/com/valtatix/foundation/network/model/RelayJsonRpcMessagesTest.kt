package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * Relay requests go through the generated adapters of the first commit: a request missing its
 * required fields is refused.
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
}
