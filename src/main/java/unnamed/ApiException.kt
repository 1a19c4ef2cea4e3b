package unnamed

/**
 * An error the wallet reports to a peer about the peer's request: its JSON-RPC error code and
 * message.
 */
abstract class ApiException {
    abstract val code: Int
    abstract val message: String
}
