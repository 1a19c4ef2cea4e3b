package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.common.exceptions.NoProposalForPeerException
import com.valtatix.sign.common.exceptions.SignErrors
import unnamed.SignEngine

/**
 * The wallet refuses a proposal: the dapp gets an error answer to its wc_sessionPropose on the
 * pairing topic (code 5000, the given reason) and the proposal is forgotten.
 */
class RejectSessionUseCase(private val engine: SignEngine) : RejectSessionUseCaseInterface {
    override suspend fun reject(proposerPublicKey: String, reason: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        val proposal = engine.proposalStorage.getProposalByKey(proposerPublicKey)
            ?: return onFailure(NoProposalForPeerException(proposerPublicKey))
        try {
            engine.publishResponse(
                Topic(proposal.pairingTopic),
                JsonRpcResponse.JsonRpcError(proposal.requestId, error = JsonRpcResponse.Error(SignErrors.USER_REJECTED, reason)),
            )
            engine.proposalStorage.deleteProposal(proposerPublicKey)
            engine.verifyContextStorage.delete(proposal.requestId)
            onSuccess()
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}
