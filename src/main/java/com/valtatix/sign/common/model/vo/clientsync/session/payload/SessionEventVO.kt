package com.valtatix.sign.common.model.vo.clientsync.session.payload

import com.squareup.moshi.Json

/**
 * An event a wallet emits to a session (e.g. accountsChanged) with its data.
 */
data class SessionEventVO(
    @Json(name = "name") val name: String,
    @Json(name = "data") val data: Any,
)
