package com.valtatix.android.pulse.model.properties

import com.squareup.moshi.Json

/**
 * A telemetry event: what happened (event), of which kind (type) and its details.
 */
data class Props(
    @Json(name = "event") val event: String = "ERROR",
    @Json(name = "type") val type: String = "",
    @Json(name = "properties") val properties: Properties? = null,
)
