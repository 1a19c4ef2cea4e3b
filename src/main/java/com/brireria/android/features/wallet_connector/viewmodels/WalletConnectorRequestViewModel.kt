package com.brireria.android.features.wallet_connector.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaConnectMessageRequest
import unnamed.ChainRegistry
import unnamed.ErrorMapper
import unnamed.ExpiredRequest
import unnamed.RequestRejector
import unnamed.ResponseBody
import unnamed.WalletConnectClient
import unnamed.WalletConnectEvent
import unnamed.WalletConnectRequestHandler

/**
 * A dapp's request on a session (sign a message, send a transaction, switch chain ...). The wallet
 * service decides the answer; when it needs the user it asks through [signer], and the screen shows
 * that request until the user signs ([approve]) or refuses ([reject]). Every request gets an answer:
 * a result, the user's refusal, or the error the service reported.
 */
class WalletConnectorRequestViewModel(
    @JvmField val request: RequestRejector,
    @JvmField val client: WalletConnectClient,
    @JvmField val signer: ChainRegistry,
    @JvmField val context: Context,
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    sealed class State {
        /** The wallet service is looking at the request. */
        object Loading : State()

        /** The user must decide on this signing request. */
        data class Confirm(@JvmField val pending: ChainRegistry.Pending) : State()

        /** The dapp got its answer. */
        object Answered : State()

        data class Error(@JvmField val message: String) : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)

    @JvmField
    val state: StateFlow<State> = mutableState

    /** Requests the screen should handle next (a request whose account was just added runs again). */
    @JvmField
    val events = Channel<RequestRejector>(Channel.UNLIMITED)

    /**
     * The request ran out while the user looked at it: the SDK already told the dapp so, and
     * nothing more is sent for it.
     */
    @Volatile
    private var dropped = false

    /** The user refused: the dapp's "User rejected" answer ends the request, not an error. */
    @Volatile
    private var refused = false

    /** The parts the request handler works with. */
    val walletConnect: WalletConnectClient get() = client
    val rejector: WalletConnectClient get() = client
    val repository: WalletConnectClient get() = client

    init {
        viewModelScope.launch {
            signer.request.collect { pending ->
                if (pending != null && mutableState.value !is State.Answered) mutableState.value = State.Confirm(pending)
            }
        }
        viewModelScope.launch {
            client.repository.events.collect { event ->
                if ((event is ExpiredRequest && event.topic == request.topic && event.id == request.id) || (event is WalletConnectEvent.SessionDeleted && event.topic == request.topic)) drop()
            }
        }
        viewModelScope.launch { for (next in events) handle(next) }
        events.trySend(request)
    }

    /** An expired request, or one whose session the dapp ended, is dropped: the screen closes and the waiting signer is let go unanswered. */
    private fun drop() {
        dropped = true
        val current = mutableState.value
        mutableState.value = State.Answered
        if (current is State.Confirm) signer.reject(current.pending)
    }

    /**
     * The screen left without an answer (the route was closed or covered): the signer request is
     * let go, so the native service's call ends and later requests are not held behind it.
     */
    override fun onCleared() {
        (mutableState.value as? State.Confirm)?.let { signer.reject(it.pending) }
    }

    private suspend fun handle(next: RequestRejector) {
        mutableState.value = State.Loading
        var failure: String? = null
        try {
            WalletConnectRequestHandler(this, next, { message -> failure = failure ?: message }, client.sessionOf(next)).handle()
        } catch (e: Exception) {
            // Cleared while handled (covered by another request): no answer; it is handled again when shown.
            if (dropped || e is CancellationException) return
            failure = ErrorMapper.map(e).prompt(context)
            try {
                client.reject(next)
            } catch (ignored: Exception) {
                // the dapp cannot be reached; the request expires on its side
            }
        }
        if (mutableState.value !is State.Error && !dropped) {
            mutableState.value = failure?.takeUnless { refused }?.let { State.Error(it) } ?: State.Answered
        }
    }

    /** Sends the answer; a failure to deliver it is reported through onError. */
    suspend fun respond(request: RequestRejector, body: ResponseBody, onError: (String) -> Unit) {
        if (dropped) return
        try {
            client.respond(request, body)
        } catch (e: Exception) {
            onError(ErrorMapper.map(e).prompt(context))
        }
    }

    /** The session now has the account the request needs: the request is handled again. */
    fun onSessionAccountAdded(request: RequestRejector, onError: (String) -> Unit) {
        if (!events.trySend(request).isSuccess) onError("Request dropped")
    }

    /**
     * The user signs: a message is signed here with the wallet's key; any other request (a
     * transaction) is answered by [approve] with the result the confirm flow produced.
     */
    fun approve(result: String? = null) {
        val confirm = mutableState.value as? State.Confirm ?: return
        viewModelScope.launch(dispatcher) {
            try {
                val answer = result ?: when (val asked = confirm.pending.request) {
                    is BrireRiaConnectMessageRequest -> client.repository.connectService.signMessage(asked.wallet.id, asked.message)
                    else -> throw IllegalStateException("The transaction must be confirmed first")
                }
                mutableState.value = State.Loading
                signer.approve(confirm.pending, answer)
            } catch (e: Exception) {
                mutableState.value = State.Error(ErrorMapper.map(e).prompt(context))
                signer.reject(confirm.pending)
            }
        }
    }

    /** The user refuses: the dapp gets "User rejected", once. */
    fun reject() {
        if (refused) return
        refused = true
        when (val current = mutableState.value) {
            is State.Confirm -> {
                mutableState.value = State.Loading
                signer.reject(current.pending)
            }
            is State.Answered, is State.Error -> Unit
            else -> viewModelScope.launch(dispatcher) {
                try {
                    client.reject(request)
                    mutableState.value = State.Answered
                } catch (e: Exception) {
                    mutableState.value = State.Error(ErrorMapper.map(e).prompt(context))
                }
            }
        }
    }
}
