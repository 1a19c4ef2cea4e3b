package com.valtatix.sign.engine.model

import com.valtatix.android.internal.common.model.type.EngineEvent
import unnamed.PairingSession
import unnamed.SessionAuthRecord
import unnamed.SessionProposal
import unnamed.VerifiedResult

/**
 * What the sign engine tells its client besides dapp requests (SessionRequestEvent) and expired
 * requests (ExpiredRequestEvent).
 */
object EngineDO {
    /** A dapp proposes a session over a pairing. */
    data class SessionProposalEvent(val proposal: SessionProposal, val context: VerifiedResult) : EngineEvent

    /** A dapp asks the wallet to sign in (one-click auth). */
    data class SessionAuthenticateEvent(val request: SessionAuthRecord, val context: VerifiedResult) : EngineEvent

    /** The dapp acknowledged the settlement: the session is live. */
    data class SessionSettled(val session: PairingSession) : EngineEvent

    /** The dapp refused the settlement, or it could not be delivered: the session is gone. */
    data class SessionSettleFailed(val topic: String, val message: String) : EngineEvent

    /** The dapp ended the session. */
    data class SessionDeleted(val topic: String, val reason: String) : EngineEvent

    /** The session's namespaces changed (updated by the wallet). */
    data class SessionUpdated(val session: PairingSession) : EngineEvent

    /** A proposal expired before the wallet answered it. */
    data class ProposalExpired(val proposerPublicKey: String, val pairingTopic: String) : EngineEvent

    /** An event the dapp emitted on a session. */
    data class SessionEventReceived(val topic: String, val name: String, val data: Any?, val chainId: String) : EngineEvent
}
