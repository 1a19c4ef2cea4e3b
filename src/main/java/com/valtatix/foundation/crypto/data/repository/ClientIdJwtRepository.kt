package com.valtatix.foundation.crypto.data.repository

/**
 * Builds the signed JWT with which the client authenticates to the relay. The only part the app
 * reaches is the body of the client id callback that callers may leave out.
 */
class ClientIdJwtRepository {
    companion object {
        /** Body of a client id callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(clientId: String): Any = Unit
    }
}
