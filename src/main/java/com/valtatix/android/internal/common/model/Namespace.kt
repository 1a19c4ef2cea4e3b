package com.valtatix.android.internal.common.model

import com.squareup.moshi.Json

/**
 * CAIP namespaces: what a dapp asks for (Proposal) and what a wallet grants (Session). Chains may be
 * left out when the namespace key is itself a chain id.
 */
sealed class Namespace {
    abstract val chains: List<String>?
    abstract val methods: List<String>
    abstract val events: List<String>

    data class Proposal(
        @Json(name = "chains") override val chains: List<String>? = null,
        @Json(name = "methods") override val methods: List<String>,
        @Json(name = "events") override val events: List<String>,
    ) : Namespace()

    data class Session(
        @Json(name = "chains") override val chains: List<String>? = null,
        @Json(name = "accounts") val accounts: List<String>,
        @Json(name = "methods") override val methods: List<String>,
        @Json(name = "events") override val events: List<String>,
    ) : Namespace()
}
