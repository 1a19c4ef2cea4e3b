package com.valtatix.android.internal.common.model

import com.valtatix.android.internal.common.model.type.ClientParams
import com.valtatix.foundation.common.model.Topic

/**
 * A request that a peer sent on a topic, decrypted and parsed.
 */
data class WCRequest(
    val topic: Topic,
    val id: Long,
    val method: String,
    val params: ClientParams,
    val message: String = "",
    val publishedAt: Long = 0,
    val attestation: String? = null,
)
