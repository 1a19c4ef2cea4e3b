package com.valtatix.sign.client

import unnamed.PairingSession
import unnamed.SessionAuthRecord
import unnamed.SessionProposal
import unnamed.SessionProposalRecord
import unnamed.VerifiedResult

/**
 * The sign client as apps see it: delegates receive what peers send and the relay state.
 */
interface SignInterface {
    interface WalletDelegate {
        /** A dapp proposes a session, with what the verify server said about its origin. */
        fun onSessionProposal(sessionProposal: SessionProposal, verifyContext: VerifiedResult) = Unit

        /** A dapp asks for a signature or transaction on a session. */
        fun onSessionRequest(sessionRequest: SessionProposalRecord, verifyContext: VerifiedResult) = Unit

        /**
         * Set by wallets that answer one-click authenticate requests: gets the request
         * (SessionAuthRecord) and its verify context (VerifiedResult); null means they are not
         * supported.
         */
        val onSessionAuthenticate: ((Any, Any) -> Unit)?
            get() = null

        /** A session went live (the dapp acknowledged it) or came of a sign-in. */
        fun onSessionSettled(session: PairingSession) = Unit

        /** The dapp ended a session, or it could not be settled. */
        fun onSessionDelete(topic: String, reason: String) = Unit

        /** A session's expiry or namespaces changed. */
        fun onSessionUpdated(session: PairingSession) = Unit

        /** A proposal or dapp request ran out before the wallet answered (id 0 for a proposal). */
        fun onRequestExpired(topic: String, id: Long) = Unit

        fun onConnectionStateChange(state: Sign.Model.ConnectionState)

        fun onError(error: Sign.Model.Error) = Unit
    }

    interface DappDelegate {
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
    }

    companion object {
        /** Body of a callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(): Any = Unit

        @JvmStatic
        fun ignore(params: Any?): Any = Unit
    }
}
