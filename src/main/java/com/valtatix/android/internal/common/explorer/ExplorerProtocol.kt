package com.valtatix.android.internal.common.explorer

import okhttp3.OkHttpClient

/**
 * Client of the explorer (project listings) API: its base url and HTTP client, as
 * ExplorerProtocolProvider reads them.
 */
class ExplorerProtocol(
    private val explorerUrl: String,
    private val clientProvider: () -> OkHttpClient,
) {
    companion object {
        @JvmStatic
        fun createBaseUrl(protocol: ExplorerProtocol): String = protocol.explorerUrl.trimEnd('/') + "/"

        @JvmStatic
        fun createHttpClient(protocol: ExplorerProtocol): OkHttpClient = protocol.clientProvider()
    }
}
