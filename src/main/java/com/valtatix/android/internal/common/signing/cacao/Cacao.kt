/*
 * Moshi maps the short JSON keys h, p and s (and t, s and m inside them) onto readable property
 * names, so the wire form stays compact while Kotlin code reads header, payload and signature.
 */
package com.valtatix.android.internal.common.signing.cacao

import com.squareup.moshi.Json

/**
 * A CAIP-74 chain-agnostic object capability: a SIWE-style message (payload) with its header and
 * the wallet's signature over it.
 */
data class Cacao(
    @Json(name = "h") val header: Header,
    @Json(name = "p") val payload: Payload,
    @Json(name = "s") val signature: Signature,
) {
    data class Header(@Json(name = "t") val t: String)

    /**
     * iat is always required; nbf, exp, statement, requestId and resources are nullable, so they
     * may be absent.
     */
    data class Payload(
        @Json(name = "iss") val iss: String,
        @Json(name = "domain") val domain: String,
        @Json(name = "aud") val aud: String,
        @Json(name = "version") val version: String,
        @Json(name = "nonce") val nonce: String,
        @Json(name = "iat") val iat: String,
        @Json(name = "nbf") val nbf: String?,
        @Json(name = "exp") val exp: String?,
        @Json(name = "statement") val statement: String?,
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "resources") val resources: List<String>?,
    )

    /**
     * m defaults to null, so a Signature built in code can leave it out.
     */
    data class Signature(
        @Json(name = "t") val t: String,
        @Json(name = "s") val s: String,
        @Json(name = "m") val m: String? = null,
    )
}
