package com.valtatix.android.internal.common.json_rpc.data

import com.valtatix.android.internal.common.model.type.ClientParams

/**
 * Turns client-to-client JSON-RPC messages into JSON text and back; the method decides the type of
 * a request's params.
 */
interface JsonRpcSerializer {
    fun serialize(payload: Any): String?

    fun deserialize(method: String, json: String): ClientParams?
}
