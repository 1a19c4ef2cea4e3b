package com.valtatix.foundation.crypto.data.repository

/**
 * Builds the signed JWT with which the client authenticates to the relay, for the relay url
 * given; the signer is the client id key.
 */
class ClientIdJwtRepository(
    private val sign: (signingInput: String) -> String,
) {
    fun generateJWT(serverUrl: String, getIssuerClientId: (String) -> Unit = ::onClientId): String {
        val relayHost = serverUrl.substringAfter("://").substringBefore('/').substringBefore('?')
        return sign(relayHost).also { getIssuerClientId(relayHost) }
    }

    companion object {
        /** Default of the optional client id callback: nothing to do. */
        @JvmStatic
        fun onClientId(clientId: String) {}
    }
}
