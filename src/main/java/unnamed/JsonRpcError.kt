package unnamed

/** The wallet refuses a dapp request: a JSON-RPC error code and message for the dapp. */
data class JsonRpcError(@JvmField val code: Int, @JvmField val message: String) : ResponseBody
