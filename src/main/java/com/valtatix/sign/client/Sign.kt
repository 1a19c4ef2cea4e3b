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

        /** A failure of a sign client call, handed to the caller's onError. */
        data class Error(val throwable: Throwable) : Model()
    }

    /**
     * What the wallet asks of the sign client. Namespaces are keyed by namespace (or chain id) and
     * given in any of the forms the client knows (NamespaceSessionInfo, SessionNamespaces2, or the
     * protocol's Namespace.Session).
     */
    sealed class Params {
        /** Accept the proposal of the dapp with this public key, granting these namespaces. */
        data class Approve(
            val proposerPublicKey: String,
            val namespaces: Map<String, Any?>,
            val properties: Map<String, String>? = null,
            val scopedProperties: Map<String, String>? = null,
        ) : Params()

        /** Refuse the proposal of the dapp with this public key; the dapp gets the reason. */
        data class Reject(val proposerPublicKey: String, val reason: String) : Params()

        /** Replace what a session grants. */
        data class Update(val sessionTopic: String, val namespaces: Map<String, Any?>) : Params()

        /** Keep a session alive for another week. */
        data class Extend(val topic: String) : Params()

        /** Tell the dapp of a session about a change (e.g. accountsChanged) on one of its chains. */
        data class Emit(val topic: String, val name: String, val data: String, val chainId: String) : Params()

        /** Check that the dapp of a session answers. */
        data class Ping(val topic: String) : Params()

        /** End a session. */
        data class Disconnect(val sessionTopic: String) : Params()

        /** The text to sign for an authenticate payload (PayloadAuthRequestParams) and an account (did:pkh issuer). */
        data class FormatMessage(val payloadParams: Any, val iss: String) : Params()
    }
}
