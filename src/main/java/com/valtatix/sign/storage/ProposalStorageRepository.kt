package com.valtatix.sign.storage

import java.util.concurrent.ConcurrentHashMap
import unnamed.SessionDetailsRecord

/**
 * The session proposals waiting for the wallet's answer, by the proposer's public key (one
 * proposal per key; a new one from the same dapp replaces the old).
 */
class ProposalStorageRepository {
    private val proposals = ConcurrentHashMap<String, SessionDetailsRecord>()

    fun insertProposal(proposal: SessionDetailsRecord) {
        proposals[proposal.proposerPublicKey] = proposal
    }

    fun getProposalByKey(proposerPublicKey: String): SessionDetailsRecord? = proposals[proposerPublicKey]

    fun getSessionProposals(): List<SessionDetailsRecord> = proposals.values.sortedBy { it.requestId }

    fun deleteProposal(proposerPublicKey: String): SessionDetailsRecord? = proposals.remove(proposerPublicKey)
}
