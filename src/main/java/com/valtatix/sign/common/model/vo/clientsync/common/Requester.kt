package com.valtatix.sign.common.model.vo.clientsync.common

import com.squareup.moshi.Json
import com.valtatix.android.internal.common.model.AppMetaData

/**
 * The dapp that sent an authenticate request: its public key and metadata.
 */
data class Requester(
    @Json(name = "publicKey") val publicKey: String,
    @Json(name = "metadata") val metadata: AppMetaData,
)
