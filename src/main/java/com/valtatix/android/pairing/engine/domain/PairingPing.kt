package com.valtatix.android.pairing.engine.domain

import com.valtatix.foundation.util.generateId
import unnamed.RpcParams
import com.valtatix.android.internal.common.model.type.JsonRpcClientSync

/**
 * The wc_pairingPing request; its params are an empty object.
 */
data class PairingPing(
    override val id: Long = generateId(),
    override val jsonrpc: String = "2.0",
    override val method: String = "wc_pairingPing",
    override val params: RpcParams = RpcParams(),
) : JsonRpcClientSync<RpcParams>
