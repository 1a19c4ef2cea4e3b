package unnamed

/** The body of the wallet's answer to a dapp request: a result (JSON) or a JsonRpcError. */
sealed interface ResponseBody {
    /** A result as JSON text (a quoted string, an object, null ...). */
    data class Result(@JvmField val json: String) : ResponseBody
}
