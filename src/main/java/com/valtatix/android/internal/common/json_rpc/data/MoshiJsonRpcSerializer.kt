/*
 * Turns JSON-RPC payloads into text and reads incoming requests back into their params. Responses
 * are assembled by hand around a result or error body, and any other payload goes through the
 * Moshi adapter of its runtime class. Reading looks up the request class registered for the
 * method.
 */
package com.valtatix.android.internal.common.json_rpc.data

import com.squareup.moshi.Moshi
import com.valtatix.android.internal.common.JsonRawValue
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.type.ClientParams
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync

/**
 * JsonRpcSerializer over Moshi: requests are written with the adapter of their class and read with
 * the class registered for their method.
 */
class MoshiJsonRpcSerializer(
    private val moshi: Moshi,
    private val requestTypes: Map<String, Class<out JsonRpcClientSync<*>>>,
) : JsonRpcSerializer {
    override fun serialize(payload: Any): String? =
        when (payload) {
            is JsonRpcResponse.JsonRpcResult -> resultJson(payload)
            is JsonRpcResponse.JsonRpcError -> errorJson(payload)
            else -> @Suppress("UNCHECKED_CAST") (moshi.adapter(payload.javaClass as Class<Any>)).toJson(payload)
        }

    override fun deserialize(method: String, json: String): ClientParams? {
        // A method with no registered class gives null rather than an exception.
        val type = requestTypes[method] ?: return null
        return moshi.adapter(type).fromJson(json)?.params
    }

    private fun resultJson(result: JsonRpcResponse.JsonRpcResult): String {
        // A JsonRawValue's text is spliced in unchanged, so JsonRawValue("{\"a\":1}") gives
        // ...,"result":{"a":1}}. Anything else is encoded by Moshi's Any adapter.
        val value = (result.result as? JsonRawValue)?.json ?: moshi.adapter(Any::class.java).toJson(result.result)
        return """{"id":${result.id},"jsonrpc":"${result.jsonrpc}","result":$value}"""
    }

    private fun errorJson(error: JsonRpcResponse.JsonRpcError): String {
        // The String adapter yields a quoted and escaped JSON string, while id and code go in as
        // bare numbers.
        val message = moshi.adapter(String::class.java).toJson(error.error.message)
        return """{"id":${error.id},"jsonrpc":"${error.jsonrpc}","error":{"code":${error.error.code},"message":$message}}"""
    }
}
