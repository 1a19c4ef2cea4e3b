package com.valtatix.android.internal.common.explorer

import okhttp3.OkHttpClient
import unnamed.ExplorerProtocolProvider

/**
 * Client of the explorer (project listings) API: its base url and HTTP client are created when
 * first used.
 */
class ExplorerProtocol(
    private val explorerUrl: String,
    private val clientProvider: () -> OkHttpClient,
) {
    val baseUrl: String by lazy { ExplorerProtocolProvider(this, 0).invoke() as String }
    val httpClient: OkHttpClient by lazy { ExplorerProtocolProvider(this, 1).invoke() as OkHttpClient }

    companion object {
        @JvmStatic
        fun createBaseUrl(protocol: ExplorerProtocol): String = protocol.explorerUrl.trimEnd('/') + "/"

        @JvmStatic
        fun createHttpClient(protocol: ExplorerProtocol): OkHttpClient = protocol.clientProvider()
    }
}
