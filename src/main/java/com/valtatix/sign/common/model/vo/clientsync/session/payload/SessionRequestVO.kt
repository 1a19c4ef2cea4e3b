package com.valtatix.sign.common.model.vo.clientsync.session.payload

import com.squareup.moshi.Json

/**
 * The dapp's call inside a wc_sessionRequest: the chain method and its params as raw JSON text.
 */
data class SessionRequestVO(
    @Json(name = "method") val method: String,
    @Json(name = "params") val params: String,
    @Json(name = "expiryTimestamp") val expiryTimestamp: Long? = null,
)
