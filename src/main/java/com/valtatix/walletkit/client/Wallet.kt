package com.valtatix.walletkit.client

/**
 * Public models of the wallet kit (the wallet-side face of the sign client).
 */
object Wallet {
    sealed class Model {
        data class Cacao(
            val header: Header,
            val payload: Payload,
            val signature: Signature,
        ) : Model() {
            data class Header(val type: String)

            data class Payload(
                val issuer: String,
                val domain: String,
                val audience: String,
                val version: String,
                val nonce: String,
                val issuedAt: String,
                val notBefore: String?,
                val expiration: String?,
                val statement: String?,
                val requestId: String?,
                val resources: List<String>?,
            )

            data class Signature(val t: String, val s: String, val m: String? = null)
        }

        /** A failure of a wallet kit call, handed to the caller's onError (the core error's throwable). */
        data class Error(val throwable: Throwable) : Model()
    }
}
