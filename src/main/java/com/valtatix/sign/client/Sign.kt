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

        /** Holds the signature type of a signed cacao, as CacaoRecord carries it. */
        object Cacao {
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

        /** End a session. */
        data class Disconnect(val sessionTopic: String) : Params()

        /** The text to sign for an authenticate payload (PayloadAuthRequestParams) and an account (did:pkh issuer). */
        data class FormatMessage(val payloadParams: Any, val iss: String) : Params()
    }
}
