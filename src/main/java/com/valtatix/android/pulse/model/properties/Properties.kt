package com.valtatix.android.pulse.model.properties

import com.squareup.moshi.Json

/**
 * Details of a telemetry event; each one is optional.
 */
data class Properties(
    @Json(name = "message") val message: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "method") val method: String? = null,
    @Json(name = "direction") val direction: String? = null,
    @Json(name = "userAgent") val userAgent: String? = null,
    @Json(name = "sendEventUrl") val sendEventUrl: String? = null,
    @Json(name = "trace") val trace: List<String>? = null,
    @Json(name = "topic") val topic: String? = null,
)
