package com.valtatix.android.internal.common.model.type

/**
 * A JSON-RPC request sent from one client to the other through the relay.
 */
interface JsonRpcClientSync<T : ClientParams> {
    val id: Long
    val jsonrpc: String
    val method: String
    val params: T
}
