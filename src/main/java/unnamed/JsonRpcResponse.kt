package unnamed

/**
 * The wallet's answer to a dapp request as the sign client takes it: a result (JsonRpcResult) or
 * an error (JsonRpcResponseError).
 */
abstract class JsonRpcResponse
