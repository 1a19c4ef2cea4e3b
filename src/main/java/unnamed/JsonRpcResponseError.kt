package unnamed

/** The wallet's refusal of a dapp request: a JSON-RPC error code and message under the request id. */
data class JsonRpcResponseError(@JvmField val id: Long, @JvmField val code: Int, @JvmField val message: String) : JsonRpcResponse()
