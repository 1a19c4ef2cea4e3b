/*
 * Backs the screen where a recipient is entered for an asset named in the route. Typed text goes
 * to a RecipientController, whose lookup and validation flows drive the name, address and button
 * state. A GemRecipientSession collects the address, the memo and any payment passed in the route.
 * Asset info is loaded per wallet into state, and contacts for that asset into wallets. next()
 * turns the input into a GemRecipient and asks the recipient service for the following step, which
 * handleNext turns into navigation; property initializers and init blocks run in the order
 * written, so each uses only what is declared above it.
 */
package com.brireria.android.features.transfer.viewmodels.recipient

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Base64

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

import uniffi.gemstone.GemNameRecordState
import uniffi.gemstone.GemNameServiceInterface
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.NftAsset
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemRecipientNext
import uniffi.gemstone.GemRecipientService
import uniffi.gemstone.GemRecipientSession
import uniffi.gemstone.GemRecipientType

import unnamed.AmountNavigation
import unnamed.AmountParams
import unnamed.Base64Strings
import unnamed.ButtonState
import unnamed.AppCoroutineScope
import unnamed.AssetPagingSource
import unnamed.Chain
import unnamed.ConfirmNavigation
import unnamed.ConfirmParams
import unnamed.JsonProvider
import unnamed.RecipientController
import unnamed.RecipientLoading
import unnamed.RecipientReady
import unnamed.RouteArguments
import unnamed.RouteErrors
import unnamed.RecipientBook
import unnamed.TransferEncoding
import unnamed.name

class RecipientViewModel(
    val richPushRegistrar: RecipientBook,
    val assetRepository: AssetPagingSource,
    addressBookRepository: AppCoroutineScope,
    savedStateHandle: AssetPagingSource,
    navArgs: SavedStateHandle,
    val recipientService: GemRecipientService,
    gemNameServiceInterface: GemNameServiceInterface,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val inputRecipient = RecipientController(gemNameServiceInterface, viewModelScope)

    val input = inputRecipient.queryFlow

    val recipientName = inputRecipient.recordFlow.map { it?.name }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * As a StateFlow this emits only when the trimmed text changes, so adding surrounding spaces
     * does not retrigger the validation collector below.
     */
    val address = inputRecipient.query.map { it.toString().trim() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = "",
    )

    /**
     * Starts with an empty address and memo and no payment; onInput, onMemo and the payment init
     * block change it by copy.
     */
    val session = MutableStateFlow(GemRecipientSession("", "", null))

    /**
     * Each session update maps to the same route asset's identifier, so the value does not depend
     * on the session; it is empty only until the first emission.
     */
    val assetId = session.map { RouteArguments.requireAsset(navArgs).toIdentifier() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = "",
    )

    val asset = RouteArguments.requireAsset(navArgs)

    // Validation and name lookups are for the asset's chain.
    init {
        // Declared after asset, so that property is already set when this block runs.
        inputRecipient.selectRecord(asset.chain)
    }

    // Route arguments carry Base64-encoded JSON
    val nftAsset: NftAsset? = navArgs.get<String>("nft")?.let { value ->
        runCatching {
            val json = JsonProvider.get()
            // The value is normalized before Base64 decoding; a decode or JSON failure goes to
            // RouteErrors.invalidArgument, while an absent nft argument leaves the field null.
            val decoded = String(Base64.getDecoder().decode(Base64Strings.normalize(value)), Charsets.UTF_8)
            json.decodeFromString<NftAsset>(decoded)
        }.getOrNull() ?: RouteErrors.invalidArgument("Invalid route argument nft: $value")
    }

    /**
     * Looked up again for each wallet emitted, and transformLatest drops a lookup still running
     * for an older wallet; null asset info is filtered out, so state stays RecipientLoading until
     * info for the asset exists.
     */
    val state = addressBookRepository.walletFlow
        .transformLatest { wallet ->
            emit(savedStateHandle.getAssetInfo(wallet, asset))
        }
        .filterNotNull()
        .map { RecipientReady(it) }
        .flowOn(dispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = RecipientLoading,
        )

    /**
     * Null while loading; distinctUntilChanged keeps contacts from reloading when state re-emits
     * the same asset info.
     */
    val selectedAsset = state.map { (it as? RecipientReady)?.assetInfo }.distinctUntilChanged()

    val wallets = selectedAsset.transformLatest {
        emit(richPushRegistrar.getContacts(it))
    }.flowOn(dispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    /**
     * Only a validation result of exactly true enables the button; false or null keeps it
     * disabled.
     */
    val actionState = inputRecipient.validFlow.map { if (it == true) ButtonState.Enabled else ButtonState.Disabled }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ButtonState.Disabled,
    )

    init {
        viewModelScope.launch {
            // Validation reruns for each new trimmed address.
            address.collect { inputRecipient.updateValidation() }
        }
    }

    val inputCompleted = state.map { it is RecipientReady }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    init {
        // A payment recipient from the route, decoded the same way as nft.
        val recipient: GemPaymentRecipient? = navArgs.get<String>("payment")?.let { value ->
            runCatching {
                val json = JsonProvider.get()
                val decoded = String(Base64.getDecoder().decode(Base64Strings.normalize(value)), Charsets.UTF_8)
                json.decodeFromString<GemPaymentRecipient>(decoded)
            }.getOrNull() ?: RouteErrors.invalidArgument("Invalid route argument payment: $value")
        }
        if (recipient != null) {
            // Keeping the payment in the session lets next() carry its amount over.
            session.update { it.onPayment(recipient) }
            val address = recipient.recipient.address
            // The payment's address fills the input, its name lookup starts, then validation runs,
            // so the form stands as if the address had been typed.
            inputRecipient.query.value = address
            inputRecipient.resolver.fetch(inputRecipient.selectedRecord.value as Chain?, address)
            inputRecipient.updateValidation()
        }
    }

    /** Typed or pasted recipient text: a new lookup and validation, and the session's address. */
    fun onInput(text: String) {
        // New text replaces a picked recipient, so the pick's name no longer goes with the
        // address.
        picked = null
        inputRecipient.onQueryChanged(text)
        // On the main thread the address collector may already have validated inside
        // onQueryChanged, before it cleared the error: validate again for the text as it stands.
        inputRecipient.updateValidation()
        // Stored trimmed, for example " 0xab " becomes "0xab".
        session.update { it.copy(address = text.trim()) }
    }

    /** The memo (destination tag) typed for the recipient. */
    fun onMemo(memo: String) {
        session.update { it.copy(memo = memo) }
    }

    /** A recipient picked from the wallets and contacts sections (its name goes on with it until the address is changed). */
    fun onRecipient(recipient: GemRecipient) {
        onInput(recipient.address)
        recipient.memo?.let { onMemo(it) }
        // Set after onInput, which clears it; in the other order the pick would be dropped at
        // once.
        picked = recipient
    }

    /**
     * Read by next() for the name only when no complete name record resolved one.
     */
    private var picked: GemRecipient? = null

    /**
     * The step after this one for the typed recipient (the resolved name's address when a name was
     * entered): the amount, or confirmation when a payment fixed the amount. A refused recipient
     * shows its error and gives null.
     */
    fun next(): GemRecipientNext? {
        // Until asset info loads there is nothing to select for, so there is no step.
        val ready = state.value as? RecipientReady ?: return null
        val record = inputRecipient.recordFlow.value
        val resolved = (record as? GemNameRecordState.Complete)?.record
        val current = session.value
        // Example: text resolved to a complete name record sends that record's address and name; a
        // plain address sends the trimmed input with any picked name; a memo of only spaces
        // becomes null.
        val recipient = GemRecipient(
            address = resolved?.address ?: address.value,
            name = resolved?.name ?: picked?.name,
            memo = current.memo.trim().ifBlank { null },
        )
        return try {
            val next = recipientService.select(GemRecipientType.Asset(ready.assetInfo.asset), recipient)
            // A payment's amount stays with the recipient it came with.
            val payment = current.payment
            // Example: a payment for address A with amount 5, and the service answering Amount for
            // A, gives the service's payment with amount 5; once the address is changed to B, the
            // service's step is used as is.
            if (next is GemRecipientNext.Amount && payment != null && payment.recipient.address == recipient.address) {
                GemRecipientNext.Amount(next.payment.copy(amount = payment.amount))
            } else {
                next
            }
        } catch (error: Exception) {
            inputRecipient.publishError(error)
            null
        }
    }

    companion object {
        @JvmStatic
        fun handleNext(
            ready: RecipientReady,
            next: GemRecipientNext,
            amount: AmountNavigation,
            confirm: ConfirmNavigation,
        ) {
            // Amount opens the amount screen with the asset's account and the service's payment;
            // Confirm navigates only when the transfer encodes to a value, otherwise nothing
            // happens.
            when (next) {
                is GemRecipientNext.Amount -> {
                    val params = AmountParams(ready.assetInfo.account, next.payment)
                    amount.navigator.navigate(params)
                }
                is GemRecipientNext.Confirm -> {
                    val transfer = next.transfer
                    val navigator = confirm.navigator
                    val encoded = TransferEncoding.encode(transfer)
                    if (encoded != null) {
                        navigator.navigate(ConfirmParams(encoded))
                    }
                }
            }
        }
    }
}
