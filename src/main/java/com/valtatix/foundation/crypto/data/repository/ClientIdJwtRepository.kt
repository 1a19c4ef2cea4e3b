package com.valtatix.foundation.crypto.data.repository

/**
 * Builds the signed JWT with which the client authenticates to the relay, for the relay url
 * given; the signer is the client id key.
 */
class ClientIdJwtRepository(
    private val sign: (signingInput: String) -> String,
) {
    fun generateJWT(serverUrl: String, getIssuerClientId: (String) -> Unit = {}): String {
        val relayHost = serverUrl.substringAfter("://").substringBefore('/').substringBefore('?')
        return sign(relayHost).also { getIssuerClientId(relayHost) }
    }

    companion object {
        /** Body of a client id callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(clientId: String): Any = Unit
    }
}
