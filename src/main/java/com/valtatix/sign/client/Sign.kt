package com.valtatix.sign.client

/**
 * Public models of the sign client.
 */
object Sign {
    sealed class Model {
        /**
         * Whether the relay can be reached; reason says why not.
         */
        data class ConnectionState(val isAvailable: Boolean = true, val reason: Reason? = null) : Model() {
            sealed class Reason : Model() {
                data class ConnectionClosed(val message: String) : Reason()

                data class ConnectionFailed(val throwable: Throwable) : Reason()
            }
        }

        data class Cacao(
            val header: Header,
            val payload: Payload,
            val signature: Signature,
        ) : Model() {
            data class Header(val t: String)

            data class Payload(
                val iss: String,
                val domain: String,
                val aud: String,
                val version: String,
                val nonce: String,
                val iat: String,
                val nbf: String?,
                val exp: String?,
                val statement: String?,
                val requestId: String?,
                val resources: List<String>?,
            )

            data class Signature(val t: String, val s: String, val m: String? = null)
        }
    }
}
