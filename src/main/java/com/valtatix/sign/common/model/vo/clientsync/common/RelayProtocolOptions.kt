package com.valtatix.sign.common.model.vo.clientsync.common

import com.squareup.moshi.Json

/**
 * Relay protocol a session uses; "irn" is the relay network.
 */
data class RelayProtocolOptions(
    @Json(name = "protocol") val protocol: String = "irn",
    @Json(name = "data") val data: String? = null,
)
