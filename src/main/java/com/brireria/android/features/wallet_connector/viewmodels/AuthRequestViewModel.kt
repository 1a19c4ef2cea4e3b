/*
 * Runs one sign-in request through a single state flow: Loading, then Ready, then Ready with
 * isProcessing set, and finally Finished or Error. The first init coroutine prepares the session
 * on the dispatcher and builds Ready for the proposal's default wallet. The second coroutine
 * listens for expiry events for the whole life of the view model. selectWallet rebuilds Ready for
 * another listed wallet. approve signs every prepared message and then answers, while reject
 * answers with a refusal; both first mark Ready as processing so that a second tap does nothing.
 */
package com.brireria.android.features.wallet_connector.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaConnectAuthAccount
import uniffi.gemstone.GemSessionProposal
import uniffi.gemstone.SignDigestType
import uniffi.gemstone.SignMessage
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletConnectionVerificationStatus
import com.duewallet.app.R
import unnamed.ErrorMapper
import unnamed.ExpiredRequest
import unnamed.SessionAuthRequest
import unnamed.WalletConnectClient

/**
 * A dapp asks the user to sign in (one-click auth, SIWE): the screen shows the dapp, the wallet to
 * sign in with and the message; approving signs the message with each account of the wallet on the
 * requested chains and answers with the signed cacaos, which also starts a session.
 */
class AuthRequestViewModel(
    @JvmField val request: SessionAuthRequest,
    @JvmField val client: WalletConnectClient,
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    sealed class State {
        object Loading : State()

        /** The wallet and the messages its accounts would sign (account, message). */
        data class Ready(
            @JvmField val session: GemSessionProposal,
            @JvmField val wallet: Wallet,
            @JvmField val messages: List<Pair<BrireRiaConnectAuthAccount, String>>,
            @JvmField val isProcessing: Boolean = false,
        ) : State() {
            /**
             * Approval is blocked while an answer is in flight, when the wallet gave no accounts
             * to sign with (for example a wallet with no account on the requested chains leaves
             * messages empty), and when the origin verified as malicious.
             */
            val canApprove: Boolean
                get() = !isProcessing && messages.isNotEmpty() && session.verificationStatus != WalletConnectionVerificationStatus.MALICIOUS
        }

        data class Error(@JvmField val message: String) : State()

        data class Finished(@JvmField val approved: Boolean) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)

    @JvmField
    val state: StateFlow<State> = mutableState

    init {
        viewModelScope.launch(dispatcher) {
            val result = try {
                val session = client.prepareAuthentication(request)
                ready(session, session.proposal.defaultWallet)
            } catch (e: Exception) {
                State.Error(ErrorMapper.map(e).prompt(context))
            }
            // Only replaces Loading, so an expiry Error set by the listener before loading ended
            // is not overwritten by a late Ready.
            mutableState.compareAndSet(State.Loading, result)
        }
        // A sign-in that runs out while it shows is told so (its approval would find no request left).
        viewModelScope.launch {
            client.repository.events.collect { event ->
                if (event is ExpiredRequest && event.topic == request.request.topic && event.id == request.id && mutableState.value !is State.Finished) {
                    mutableState.value = State.Error(context.getString(R.string.wallet_connect_request_expired))
                }
            }
        }
    }

    /**
     * Builds one (account, message) pair per account, each message made from that account's
     * issuer. It can throw; every caller turns that into Error.
     */
    private fun ready(session: GemSessionProposal, wallet: Wallet): State.Ready {
        val accounts = client.authenticationAccounts(request, wallet)
        return State.Ready(session, wallet, accounts.map { it to client.authenticationMessage(request, it.issuer) })
    }

    fun selectWallet(walletId: String) {
        val current = mutableState.value as? State.Ready ?: return
        if (current.isProcessing) return
        // An id not among the proposal's wallets is ignored and leaves the state unchanged.
        val wallet = current.session.proposal.wallets.firstOrNull { it.id == walletId } ?: return
        mutableState.value = try {
            ready(current.session, wallet)
        } catch (e: Exception) {
            State.Error(ErrorMapper.map(e).prompt(context))
        }
    }

    fun approve() {
        val current = mutableState.value as? State.Ready ?: return
        if (!current.canApprove) return
        // Set before launching, so canApprove is false and repeated approve or reject calls return
        // until the outcome lands.
        mutableState.value = current.copy(isProcessing = true)
        viewModelScope.launch(dispatcher) {
            mutableState.value = try {
                val connectService = client.repository.connectService
                // Signs sequentially, each as a PERSONAL digest of the message's UTF-8 bytes on
                // its account's chain. Two accounts give two signatures. The first failure skips
                // the approval and shows Error.
                val signed = current.messages.map { (account, message) ->
                    account to connectService.signMessage(current.wallet.id, SignMessage(account.account.chain, SignDigestType.PERSONAL, message.toByteArray(Charsets.UTF_8)))
                }
                client.approveAuthentication(request, current.wallet, signed)
                State.Finished(approved = true)
            } catch (e: Exception) {
                State.Error(ErrorMapper.map(e).prompt(context))
            }
        }
    }

    fun reject() {
        val current = mutableState.value
        // Refusal is allowed from Loading, Error and an idle Ready, but not once answered or while
        // an answer is being sent.
        if (current is State.Finished || (current as? State.Ready)?.isProcessing == true) return
        // Only Ready can carry the processing flag; from Loading or Error the state stays as is
        // until the reply returns.
        if (current is State.Ready) mutableState.value = current.copy(isProcessing = true)
        viewModelScope.launch(dispatcher) {
            mutableState.value = try {
                client.rejectAuthentication(request)
                State.Finished(approved = false)
            } catch (e: Exception) {
                State.Error(ErrorMapper.map(e).prompt(context))
            }
        }
    }
}
