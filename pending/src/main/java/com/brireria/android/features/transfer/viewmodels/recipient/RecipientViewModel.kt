package com.brireria.android.features.transfer.viewmodels.recipient

import android.content.Context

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

import uniffi.gemstone.GemNameServiceInterface
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemRecipientNext
import uniffi.gemstone.GemRecipientService
import uniffi.gemstone.GemRecipientSession

import unnamed.AmountNavigation
import unnamed.AmountParams
import unnamed.Base64Strings
import unnamed.ButtonState
import unnamed.ComposeRuntime
import unnamed.ConfirmNavigation
import unnamed.ConfirmParams
import unnamed.CoroutineScopes
import unnamed.JsonProvider
import unnamed.KSerializer2
import unnamed.NftAsset
import unnamed.ParcelWriter
import unnamed.PreferencesEditor
import unnamed.RecipientController
import unnamed.RecipientLoading
import unnamed.RecipientReady
import unnamed.RouteArguments
import unnamed.RouteErrors
import unnamed.SearchIndexer
import unnamed.Task
import unnamed.TransferEncoding

/**
 * Recipient entry for one asset. It can be prefilled from a payment route argument and leads to
 * the amount or confirm step.
 */
class RecipientViewModel(
    val richPushRegistrar: ParcelWriter,
    val assetRepository: PreferencesEditor,
    addressBookRepository: SearchIndexer,
    savedStateHandle: ComposeRuntime,
    navArgs: KSerializer2,
    val recipientService: GemRecipientService,
    gemNameServiceInterface: GemNameServiceInterface,
    val context: Context,
    val dispatcher: CoroutineDispatcher,
) : Task() {

    val inputRecipient = RecipientController(gemNameServiceInterface, CoroutineScopes.scopeOf(this))

    val input = inputRecipient.addressState

    val recipientName = inputRecipient.nameRecordState.map { it?.name }.stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    val address = inputRecipient.inputFlow.map { it.toString().trim() }.stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = "",
    )

    /**
     * The session starts empty. A payment argument fills it in during init.
     */
    val session = MutableStateFlow(GemRecipientSession("", "", null))

    val assetId = session.map { it.asset }.stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = "",
    )

    val asset = RouteArguments.requireAsset(navArgs)

    // Route arguments carry Base64-encoded JSON
    val nftAsset: NftAsset? = navArgs.get<String>("nft")?.let { value ->
        runCatching {
            val json = JsonProvider.get()
            val decoded = String(Base64.getDecoder().decode(Base64Strings.normalize(value)), Charsets.UTF_8)
            json.decodeFromString<NftAsset>(decoded)
        }.getOrNull() ?: RouteErrors.invalidArgument("Invalid route argument nft: $value")
    }

    /**
     * Null asset info is filtered out, so the state stays RecipientLoading until real info
     * arrives.
     */
    val state = addressBookRepository.observe()
        .transformLatest { wallet ->
            emit(savedStateHandle.getAssetInfo(wallet, asset))
        }
        .filterNotNull()
        .map { RecipientReady(it) }
        .flowOn(dispatcher)
        .stateIn(
            scope = CoroutineScopes.scopeOf(this),
            started = SharingStarted.Eagerly,
            initialValue = RecipientLoading,
        )

    /**
     * distinctUntilChanged stops contacts being reloaded when a new state carries the same asset
     * info.
     */
    val selectedAsset = state.map { (it as? RecipientReady)?.assetInfo }.distinctUntilChanged()

    val wallets = selectedAsset.transformLatest {
        emit(richPushRegistrar.getContacts(it))
    }.flowOn(dispatcher).stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    val actionState = inputRecipient.validationState.map { it.buttonState }.stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = ButtonState.Disabled,
    )

    /**
     * Every trimmed address change runs validation again, which keeps actionState in step with the
     * typed input.
     */
    init {
        CoroutineScopes.scopeOf(this).launch {
            address.collect { inputRecipient.validate() }
        }
    }

    val inputCompleted = state.map { it is RecipientReady }.stateIn(
        scope = CoroutineScopes.scopeOf(this),
        started = SharingStarted.Eagerly,
        initialValue = false,
    )

    /**
     * This runs after the address collector above is started. Setting the address here also runs
     * validation through that collector, and validate is called directly as well.
     */
    init {
        val recipient: GemPaymentRecipient? = navArgs.get<String>("payment")?.let { value ->
            runCatching {
                val json = JsonProvider.get()
                val decoded = String(Base64.getDecoder().decode(Base64Strings.normalize(value)), Charsets.UTF_8)
                json.decodeFromString<GemPaymentRecipient>(decoded)
            }.getOrNull() ?: RouteErrors.invalidArgument("Invalid route argument payment: $value")
        }
        // A payment sets the session, address and name lookup together, so the prefilled recipient
        // acts like typed input.
        if (recipient != null) {
            session.update { it.onPayment(recipient) }
            val address = recipient.recipient.address
            inputRecipient.addressInput.value = address
            inputRecipient.nameResolver.resolve(inputRecipient.chain.value, address)
            inputRecipient.validate()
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
            // Confirm navigates only when the transfer encodes. A null encoding leaves the screen
            // where it is.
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
