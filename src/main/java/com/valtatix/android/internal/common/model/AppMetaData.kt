package com.valtatix.android.internal.common.model

import com.squareup.moshi.Json

/**
 * What a client says about itself to its peer (name, description, home page, icons and how to
 * return to it).
 */
data class AppMetaData(
    @Json(name = "description") val description: String,
    @Json(name = "url") val url: String,
    @Json(name = "icons") val icons: List<String>,
    @Json(name = "name") val name: String,
    @Json(name = "redirect") val redirect: Redirect? = null,
    @Json(name = "verifyUrl") val verifyUrl: String? = null,
)

data class Redirect(
    @Json(name = "native") val native: String? = null,
    @Json(name = "universal") val universal: String? = null,
    @Json(name = "linkMode") val linkMode: Boolean? = false,
)
