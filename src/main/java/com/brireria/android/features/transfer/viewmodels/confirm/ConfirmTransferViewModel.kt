/*
 * Builds the transfer confirmation screen from the saved "params" route argument, the current
 * wallet and the chosen fee, and exposes what the screen draws as StateFlows started eagerly in
 * viewModelScope. Data moves in one direction: params and input produce confirmData; the init
 * block then derives verifiedPayment from it; each refresh tick or load request reloads
 * phaseState; screenSections and sectionsState feed the header, summary, sections and bottom bar.
 * User actions such as refresh, fee changes and confirm change only screenState, feeState,
 * verifiedPayment or confirmRetries, and the combines recompute everything downstream. Failures
 * that escape the core's screen state are mapped by ErrorMapper into errorState.
 */
package com.brireria.android.features.transfer.viewmodels.confirm

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.duewallet.app.R
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.FeePriority
import uniffi.gemstone.GemConfirmException
import uniffi.gemstone.GemConfirmFeeSelection
import uniffi.gemstone.GemConfirmLoadOptions
import uniffi.gemstone.GemConfirmPhase
import uniffi.gemstone.GemConfirmScreen
import uniffi.gemstone.GemConfirmSection
import uniffi.gemstone.GemConfirmTransferService
import uniffi.gemstone.GemNetworkFeeScreen
import uniffi.gemstone.GemNumberFormat
import uniffi.gemstone.GemRefreshKind
import unnamed.AppCoroutineScope
import unnamed.ConfirmLoadFlow
import unnamed.ConfirmState
import unnamed.ErrorMapper
import unnamed.ErrorType
import unnamed.PendingTransactionSections
import unnamed.SecurityPolicy
import unnamed.SwapServiceBundle
import unnamed.VerificationCallbacks

class ConfirmTransferViewModel(
    appCoroutineScope: AppCoroutineScope,
    private val transferService: GemConfirmTransferService,
    private val savedStateHandle: SavedStateHandle,
    refreshService: SwapServiceBundle,
    private val appState: SecurityPolicy,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
) : ViewModel() {

    /**
     * Starts at 0L, so the first collect in phaseState's transformLatest gets a value at once and
     * loads without waiting for a refresh event; as a StateFlow it passes on a tick only when the
     * value differs from the last one.
     */
    private val refreshResult = refreshService.refreshEvents(GemRefreshKind.CONFIRM)
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * The buffer of one lets tryEmit in startLoading succeed without suspending; a second request
     * made before the first is consumed is dropped, which loses nothing because the pending
     * request triggers the same reload.
     */
    private val loadRequests = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
    )
    /**
     * The screen starts in LOADING, so the loading state shows before any confirmation exists.
     */
    val screenState = MutableStateFlow(GemConfirmScreen(GemConfirmPhase.LOADING, false, null))
    val verifyingState = MutableStateFlow(false)
    private val verificationFailedState = MutableStateFlow(false)
    private val submittingState = MutableStateFlow(false)
    /**
     * Hands both handlers to whatever runs verification, so its outcome updates screenState.
     */
    val verificationCallbacks = VerificationCallbacks(
        ::onPaymentVerified,
        ::onPaymentVerificationFailed,
    )
    fun onPaymentVerified() {
        screenState.update { screen -> screen.onVerified() }
    }

    fun onPaymentVerificationFailed() {
        screenState.update { screen -> screen.onVerificationFailed() }
    }
    val verifiedPayment = MutableStateFlow<GemConfirmLoadOptions?>(null)

    private val errorState = MutableStateFlow<ErrorType?>(null)
    private val feeState = MutableStateFlow<InputFeeRate?>(null)
    /**
     * Decoding the saved "params" string runs on ioDispatcher, and null entries are skipped, so
     * the value stays null until a params string has been decoded.
     */
    private val transferParams = savedStateHandle.getStateFlow<String?>("params", null)
        .filterNotNull()
        .map { it.toConfirmParams() }
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val walletState = appCoroutineScope.walletFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null until a wallet exists but not until a fee is picked: confirmData waits for the wallet
     * only, and a null fee is passed on as it is.
     */
    private val inputState = combine(
        feeState,
        walletState,
    ) { fee, wallet ->
        wallet?.let { fee to it }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Bumped by a refresh while no confirmation could be made: it is made again. */
    private val confirmRetries = MutableStateFlow(0)

    /**
     * Rebuilt whenever params, input or the retry counter change; for example, confirmRetries
     * going from 0 to 1 runs confirmData again with the same params and input.
     */
    private val confirmData = combine(
        transferParams.filterNotNull(),
        inputState.filterNotNull(),
        confirmRetries,
    ) { params, input, _ ->
        try {
            // Any failure except cancellation sets errorState and yields null, so
            // confirmData.value becomes null; downstream filterNotNull users keep their last
            // confirmation.
            transferService.confirmData(params, input)
        } catch (error: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the collection is not reported as an error.
            throw error
        } catch (error: Exception) {
            errorState.value = ErrorMapper.map(error)
            null
        }
    }
        .flowOn(ioDispatcher)
        .catch { error -> errorState.value = ErrorMapper.map(error) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Recomputes the phase for the latest input on every refresh tick.
    val phaseState = combine(
        confirmData.filterNotNull(),
        verifiedPayment.filterNotNull(),
        loadRequests.onStart { emit(Unit) },
    ) { confirmData, payment, _ ->
        confirmData to payment
    }
        .transformLatest { (confirmData, payment) ->
            refreshResult.collect {
                // Each refresh value calls it again with the same pair and this flow's collector,
                // so what it emits becomes phaseState; a new pair makes transformLatest cancel the
                // running collect, so an older load stops.
                ConfirmLoadFlow(this@ConfirmTransferViewModel)(this, confirmData to payment)
            }
        }
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Recomputed on any change of confirmation, screen state or phase; phase is null until the
     * first load finishes, and sections receives it that way.
     */
    private val screenSections = combine(
        confirmData.filterNotNull(),
        screenState,
        phaseState,
    ) { confirmData, screen, phase ->
        screen.sections(confirmData, phase)
    }.flowOn(ioDispatcher)
        .catch { error -> errorState.value = ErrorMapper.map(error) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null until a phase exists; params may still be null here because this combine does not
     * filter them.
     */
    private val sectionsState = combine(transferParams, phaseState) { params, phase ->
        phase?.sections(params)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Falls back to a lone Header so the header is shown before any sections are loaded.
     */
    val headerSection = screenSections
        .map { it?.header ?: listOf(GemConfirmSection.Header) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(GemConfirmSection.Header))
    val detailsSection = sectionsState
        .map { it?.details }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val summarySection = screenSections.map { it?.summary }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * False until the loaded sections allow confirming; confirm() checks this before it submits.
     */
    val canConfirmState = sectionsState
        .map { it?.canConfirm ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val warningSection = screenSections.map { it?.warning }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * PendingTransactionSections stands in until screenSections has a value, so toolbarTitle and
     * loadingState always have sections to read.
     */
    val transactionSections = screenSections.map { it?.sections ?: PendingTransactionSections }
        .stateIn(viewModelScope, SharingStarted.Eagerly, PendingTransactionSections)
    val networkState = screenSections
        .map { it?.network }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Uses the unfiltered confirmData, so a reload that ends in null clears the asset instead of
     * keeping the old one.
     */
    private val assetState = combine(
        confirmData,
        phaseState,
    ) { confirmData, phase ->
        if (confirmData == null || phase == null) {
            null
        } else {
            phase.asset(confirmData)
        }
    }
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * distinctUntilChanged lets collectors see only real changes in the list of phases.
     */
    val distinctPhase = screenSections
        .map { it?.distinctPhases ?: emptyList<String>() }
        .distinctUntilChanged()
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf<String>())
    /**
     * Empty while no phase is loaded, and also when the sections or their amount are null.
     */
    val amountState = combine(
        phaseState,
        screenSections,
    ) { phase, sections ->
        if (phase == null) {
            emptyList()
        } else {
            sections?.amount
        }.orEmpty()
    }.flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf<String>())

    /**
     * Set together with submitResult in confirm() to the same submitted transfer.
     */
    private val confirmedTransaction = MutableStateFlow<GemSubmittedTransfer?>(null)
    val confirmedTransactionFlow = confirmedTransaction.asStateFlow()
    /**
     * No flowOn here, so confirmSummary runs on viewModelScope's dispatcher and may receive a null
     * confirmData.
     */
    val confirmSummary = combine(
        headerSection,
        confirmData,
    ) { header, confirmData ->
        transferService.confirmSummary(confirmData, header)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val feeSummary = combine(
        networkState,
        warningSection,
    ) { networkTitle, warning ->
        transferService.feeSummary(networkTitle, warning)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val titleState = headerSection
        .map { it.messages }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<String>())
    val submitResult = MutableStateFlow<GemSubmittedTransfer?>(null)
    val submitResultFlow = submitResult.asStateFlow()
    /**
     * Starts with the generic confirm title from resources until the sections give their own
     * title.
     */
    val toolbarTitle = transactionSections
        .map { sections -> sections.title(context) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, context.getString(R.string.transfer_confirm))
    val loadingState = transactionSections
        .map { it.loadingState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ConfirmState.Loading)
    /**
     * Null until both a confirmation and a phase exist; canRefresh is read from the latest screen
     * state.
     */
    val bottomBarState = combine(
        confirmData,
        phaseState,
        screenState,
    ) { confirmData, phase, screen ->
        if (confirmData == null || phase == null) {
            null
        } else {
            BottomBarState(confirmData, phase, screen.canRefresh())
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Atomically moves the screen into its loading state and triggers a load.
    fun startLoading() {
        // The screen is updated first, so it is already loading by the time the request reaches
        // phaseState.
        screenState.update { screen -> screen.onLoadStarted() }
        loadRequests.tryEmit(Unit)
    }

    /**
     * The network fee sheet of the transfer as last loaded: the core's priorities, custom rate and fee
     * assets; null where the fee cannot be changed.
     */
    val networkFee: StateFlow<GemNetworkFeeScreen?> = combine(confirmData.filterNotNull(), phaseState, screenState) { confirmation, _, _ ->
        confirmation.networkFeeScreen(GemNumberFormat(DecimalFormatSymbols.getInstance().decimalSeparator.toString()))
    }.flowOn(ioDispatcher)
        .catch { error -> errorState.value = ErrorMapper.map(error) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The screen state the composables read: phase, failure, the sheet shown, the confirm action. */
    val state = screenState.asStateFlow()

    /** What the screen draws for the current screen state; null while the first load runs. */
    val sectionsFlow = screenSections

    /** A failure outside the core's screen state (the confirmation could not be made). */
    val errorFlow = errorState.asStateFlow()

    val verifyingFlow = verifyingState.asStateFlow()

    val submittingFlow = submittingState.asStateFlow()

    private var submitJob: Job? = null

    // Every new confirmation (a transfer, or another wallet) loads with the core's default options
    // and the fee picked so far.
    init {
        // Every non-null confirmation, including one rebuilt after a fee or wallet change,
        // replaces verifiedPayment with fresh initial options.
        viewModelScope.launch {
            confirmData.filterNotNull().collect { confirmation ->
                try {
                    // Reads feeState at this moment, so a fee picked earlier carries over to the
                    // new confirmation; on failure verifiedPayment keeps its previous value.
                    verifiedPayment.value = withContext(ioDispatcher) { confirmation.initialOptions(feeState.value) }
                } catch (error: Exception) {
                    errorState.value = ErrorMapper.map(error)
                }
            }
        }
    }

    /** Loads the transfer again (new fee and balances), e.g. after a failed load. */
    fun refresh() {
        // Only when the last attempt produced no confirmation and an error is shown: the error is
        // cleared and the counter is bumped from n to n+1, which makes confirmData run again.
        // Otherwise only a load request is sent.
        if (confirmData.value == null && errorState.value != null) {
            errorState.value = null
            confirmRetries.update { it + 1 }
        }
        guarded { startLoading() }
    }

    fun dismissVerification() {
        verifyingState.value = false
    }

    fun changeFeePriority(priority: FeePriority) {
        changeFeeSelection(GemConfirmFeeSelection.Priority(priority))
    }

    /** A fee picked on the network fee screen: the transfer loads again with it. */
    fun changeFeeSelection(selection: GemConfirmFeeSelection) {
        // Setting feeState changes inputState, so confirmData and its initial options are rebuilt
        // with this selection as well.
        feeState.value = selection
        // Applies the selection to the current options at once; while verifiedPayment is null it
        // stays null.
        guarded { verifiedPayment.update { payment -> payment?.onFeeSelection(selection) } }
    }

    /** Another asset to pay the fee with (chains that allow it). */
    fun changeFeeAsset(assetId: String) {
        // The phase's current fee asset id goes along with the new one, or null if no phase is
        // loaded yet.
        guarded { verifiedPayment.update { payment -> payment?.onFeeAsset(assetId, phaseState.value?.feeAsset?.id) } }
    }

    /**
     * Signs and sends the loaded transfer. The screen shows confirming meanwhile; a failure comes
     * back into the screen state (its error sections and retry), a success goes to [onDone]. A
     * second call while one runs is ignored.
     */
    fun confirm(onDone: (GemSubmittedTransfer) -> Unit) {
        // Does nothing with no confirmation loaded, with a submission still running, or while
        // confirming is not allowed.
        val confirmation = confirmData.value ?: return
        if (submitJob?.isActive == true || !canConfirmState.value) return
        submitJob = viewModelScope.launch {
            submittingState.value = true
            try {
                screenState.update { screen -> screen.onExecuteStarted() }
                // transfer() is read only after submit() returns, and both calls run on
                // ioDispatcher.
                val result = withContext(ioDispatcher) { confirmation.submit() }
                val submitted = GemSubmittedTransfer(withContext(ioDispatcher) { confirmation.transfer() }, result)
                // Both results are set before onDone, so collectors and the callback see the same
                // submitted transfer.
                confirmedTransaction.value = submitted
                submitResult.value = submitted
                onDone(submitted)
            } catch (error: GemConfirmException) {
                // Core failures go into the screen state as an execute failure; errorState is left
                // as it is.
                guarded { screenState.update { screen -> screen.onExecuteFailed(error) } }
            } catch (error: kotlinx.coroutines.CancellationException) {
                // Caught before the general Exception handler so that cancelling is not shown as a
                // network failure.
                throw error
            } catch (error: Exception) {
                errorState.value = ErrorMapper.map(error)
                // Other failures set errorState and are also wrapped as a network error in the
                // screen state; a missing message becomes an empty one.
                guarded { screenState.update { screen -> screen.onExecuteFailed(GemConfirmException.Network(error.message ?: "")) } }
            } finally {
                // Runs on success, failure and cancellation alike, so the submitting flag cannot
                // stay set.
                submittingState.value = false
            }
        }
    }

    /** The user declined the authentication before signing: the screen is ready again. */
    fun cancelConfirm() {
        guarded { screenState.update { screen -> screen.onExecuteCancelled() } }
    }

    // The core's screen transitions are native calls: one that fails shows as the screen's error
    // instead of ending the view model.
    private inline fun guarded(block: () -> Unit) {
        // Inline, so block runs in the caller's frame; any Exception it throws becomes errorState
        // and does not propagate.
        try {
            block()
        } catch (error: Exception) {
            errorState.value = ErrorMapper.map(error)
        }
    }
}
