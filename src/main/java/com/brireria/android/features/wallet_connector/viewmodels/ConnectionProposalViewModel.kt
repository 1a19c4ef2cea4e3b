package com.brireria.android.features.wallet_connector.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaConnectRejectionReason
import uniffi.gemstone.GemSessionProposal
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletConnectionVerificationStatus
import com.duewallet.app.R
import unnamed.ErrorMapper
import unnamed.ExpiredRequest
import unnamed.PendingProposal
import unnamed.WalletConnectClient

/**
 * Review of a dapp's session proposal: who asks (name, site, how its origin verified), the wallet
 * to connect (chosen among those that can answer it) and the answer. A malicious origin cannot be
 * approved. [finish] closes the screen once the proposal is answered.
 */
class ConnectionProposalViewModel(
    @JvmField val proposal: PendingProposal,
    @JvmField val client: WalletConnectClient,
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    sealed class State {
        object Loading : State()

        data class Ready(@JvmField val session: GemSessionProposal, @JvmField val wallet: Wallet, @JvmField val isProcessing: Boolean = false) : State() {
            val canApprove: Boolean get() = !isProcessing && session.verificationStatus != WalletConnectionVerificationStatus.MALICIOUS
        }

        data class Error(@JvmField val message: String) : State()

        /** The proposal was answered: approved (true) or rejected. */
        data class Finished(@JvmField val approved: Boolean) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)

    @JvmField
    val state: StateFlow<State> = mutableState

    init {
        viewModelScope.launch(dispatcher) {
            val loaded = try {
                val session = client.prepareProposal(proposal)
                State.Ready(session, session.proposal.defaultWallet)
            } catch (e: Exception) {
                State.Error(ErrorMapper.map(e).prompt(context))
            }
            if (rejection?.isActive != true) mutableState.compareAndSet(State.Loading, loaded)
        }
        // A proposal that runs out while it shows is told so (its approval would find no proposal left).
        viewModelScope.launch {
            client.repository.events.collect { event ->
                if (event is ExpiredRequest && event.topic == proposal.proposal.pairingTopic && mutableState.value !is State.Finished) {
                    mutableState.value = State.Error(context.getString(R.string.wallet_connect_request_expired))
                }
            }
        }
    }

    /** Picks the wallet to connect; only wallets the proposal lists, and not while answering. */
    fun selectWallet(walletId: String) {
        val ready = mutableState.value as? State.Ready ?: return
        if (ready.isProcessing || !ready.session.canChooseWallet) return
        val wallet = ready.session.proposal.wallets.firstOrNull { it.id == walletId } ?: return
        mutableState.value = ready.copy(wallet = wallet)
    }

    fun approve() {
        val ready = mutableState.value as? State.Ready ?: return
        if (!ready.canApprove) return
        mutableState.value = ready.copy(isProcessing = true)
        viewModelScope.launch(dispatcher) {
            mutableState.value = try {
                client.approve(proposal, ready.wallet)
                State.Finished(approved = true)
            } catch (e: Exception) {
                State.Error(ErrorMapper.map(e).prompt(context))
            }
        }
    }

    /** The refusal on its way: a proposal gets one answer. */
    private var rejection: Job? = null

    fun reject() {
        val current = mutableState.value
        if (current is State.Finished || (current as? State.Ready)?.isProcessing == true || rejection?.isActive == true) return
        if (current is State.Ready) mutableState.value = current.copy(isProcessing = true)
        rejection = viewModelScope.launch(dispatcher) {
            val reason = when ((current as? State.Ready)?.session?.verificationStatus) {
                WalletConnectionVerificationStatus.MALICIOUS, WalletConnectionVerificationStatus.INVALID -> BrireRiaConnectRejectionReason.INVALID_ORIGIN
                null -> if (current is State.Error) BrireRiaConnectRejectionReason.UNSUPPORTED_CHAINS else BrireRiaConnectRejectionReason.USER_REJECTED
                else -> BrireRiaConnectRejectionReason.USER_REJECTED
            }
            mutableState.value = try {
                client.reject(proposal, reason)
                State.Finished(approved = false)
            } catch (e: Exception) {
                State.Error(ErrorMapper.map(e).prompt(context))
            }
        }
    }
}
