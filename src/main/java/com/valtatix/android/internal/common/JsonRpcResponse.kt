package com.valtatix.android.internal.common

/**
 * The answer to a client-to-client JSON-RPC request: a result or an error, under the request's id.
 */
sealed class JsonRpcResponse {
    abstract val id: Long
    abstract val jsonrpc: String

    data class JsonRpcResult(
        override val id: Long,
        override val jsonrpc: String = "2.0",
        val result: Any,
    ) : JsonRpcResponse()

    data class JsonRpcError(
        override val id: Long,
        override val jsonrpc: String = "2.0",
        val error: Error,
    ) : JsonRpcResponse() {
        val errorMessage: String = "${error.message} : code: ${error.code}"
    }

    data class Error(
        val code: Int,
        val message: String,
    )
}
