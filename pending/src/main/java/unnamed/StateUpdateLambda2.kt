/*
 * Routes a single callback argument to one of many view-model, tracker, renderer or navigator
 * handlers, picked by the opcode fixed at construction, with the bound receiver as the target.
 * Each branch casts both the argument and the receiver to the types that branch expects, then
 * mostly pushes a new value into a state flow through update or a direct value write. Branch 23
 * reports a Boolean, and every other branch, including its early exits, reports Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel
import com.brireria.android.features.assets.viewmodels.market.ChartViewModel
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.wallet_connector.viewmodels.AuthRequestViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import uniffi.gemstone.FeePriority
import uniffi.gemstone.GemConfirmFeeSelection
import uniffi.gemstone.GemFiatSuggestedAmount
import uniffi.gemstone.Resource

/**
 * Bound function reference that forwards UI callbacks to the matching handler, chosen by [opcode].
 */
class StateUpdateLambda2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val opcode: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any, Any> {
    /**
     * The opcode alone picks the branch, so the receiver and argument passed in must match that
     * branch's casts, or the as casts throw ClassCastException before any state is touched.
     */
    override fun invoke(p1: Any): Any {
        when (opcode) {
            0 -> {
                val tick = p1 as Boolean
                val tracker = receiver as TimestampTracker
                val sessionFlow = tracker.timestamps
                // True only stops the timers; false runs the full reset below, and then the timers
                // start again.
                if (tick) {
                    tracker.stopTimers()
                } else {
                    val sessionValue = tracker.session
                    // Expiry jobs are launched only while a session exists, but the clearing below
                    // runs either way.
                    if (sessionValue != null) {
                        // Each entry is captured by its launched coroutine before the clear, so
                        // the expiries still get their entries even if the jobs run later.
                        sessionFlow.forEach { entry ->
                            tracker.scope.launch {
                                tracker.expireTimestamp(entry, null)
                            }
                        }
                        val lastEntry = tracker.lastTimestamp
                        if (lastEntry != null) {
                            tracker.scope.launch {
                                tracker.expireTimestamp(lastEntry, null)
                            }
                        }
                    }
                    // Clearing after the launches and restarting the timers last leaves the
                    // tracker empty, with no last timestamp, when the new timers begin.
                    sessionFlow.clear()
                    tracker.lastTimestamp = null
                    tracker.startTimers()
                }
            }
            1 -> {
                val type = p1 as Chain
                val vm = receiver as AddAssetViewModel
                val update: Chain = type
                // The chosen chain replaces the account type, and any earlier verification result
                // is reset to unverified.
                vm.accountType.update { update }
                vm.scanRequest.update { current ->
                    current.copy(isVerified = false)
                }
            }
            2 -> {
                val query = p1 as String
                val vm = receiver as AddAssetViewModel
                // A new query is written straight to the flow, and any running scan is marked as
                // stopped.
                vm.searchQuery.value = query
                vm.scanRequest.update { current ->
                    current.copy(isScanning = false)
                }
            }
            3 -> {
                val kind = p1 as ToneKind
                val model = receiver as AmountViewModel
                val holder = model.stakeHolder
                // Without a stake holder the selection is dropped silently.
                if (holder != null) {
                    // Only Bandwidth and Energy map to a Resource; any other kind goes to
                    // Fail.unreachable().
                    val resource: Resource = when (kind) {
                        ToneKind.Bandwidth -> Resource.BANDWIDTH
                        ToneKind.Energy -> Resource.ENERGY
                        else -> {
                            Fail.unreachable()
                        }
                    }
                    holder.stateFlow.update { state -> state.withResource(resource) }
                }
            }
            4 -> {
                val action = p1 as LeverageInput
                val vm = receiver as AmountViewModel
                val holder = vm.perpetualModel
                // Leverage input is ignored when no perpetual model is present.
                if (holder != null) {
                    val leverage = action.leverage
                    holder.perpetualSessionState.update { s ->
                        s.onLeverage(leverage)
                    }
                }
            }
            5 -> {
                val event = p1 as DrawCommands
                val renderer = receiver as CanvasRenderer
                // Branches 5 and 6 do the same thing: they forward the draw commands to the
                // renderer unchanged.
                renderer.draw(event)
            }
            6 -> {
                val event = p1 as DrawCommands
                val renderer = receiver as CanvasRenderer
                renderer.draw(event)
            }
            7 -> {
                val id = p1 as WalletId
                val vm = receiver as AuthRequestViewModel
                // Returns early, with no state change, unless the screen is loaded, a request
                // exists for this wallet id and an auth session is present.
                val current = vm.uiState.value as? AuthRequestLoaded ?: return Unit
                val request = current.requests.firstOrNull { r -> r.walletId == id } ?: return Unit
                val session = vm.authSession ?: return Unit
                // A failure from approveConnection is mapped through ErrorMapper into an error
                // state carrying a prompt built with the view model's context, and no approval is
                // stored.
                val approval = runCatching {
                    vm.approveConnection(session, request)
                }.getOrElse { error ->
                    vm.uiState.update {
                        val appError = ErrorMapper.map(error)
                        AuthRequestError(appError.prompt(vm.context))
                    }
                    return Unit
                }
                // The new loaded state copies its fields from the snapshot read at the start of
                // the branch, not from the value inside update, and adds the selected request and
                // its approval.
                vm.uiState.update {
                    AuthRequestLoaded(
                        connection = current.connection,
                        requests = current.requests,
                        permissions = current.permissions,
                        approved = current.approved,
                        selectedRequest = request,
                        approval = approval,
                        status = current.status,
                    )
                }
            }
            8 -> {
                val period = p1 as ValueKind
                val vm = receiver as ChartViewModel
                // The chosen value kind is turned into a chart period by AssetMapper before the
                // session handles it.
                vm.chartSession.update { session -> session.onSelectPeriod(AssetMapper.toPeriod(period)) }
            }
            9 -> {
                // Any Number is accepted and narrowed to Float, so an Int pan of 3 becomes 3.0f.
                val delta = (p1 as Number).toFloat()
                val vm = receiver as ChartViewModel
                vm.chartSession.update { session -> session.onPan(delta) }
            }
            10 -> {
                val asset = p1 as AssetId
                val adapter = receiver as WalletNavigator
                // The navigator's currently selected chain is passed along with the chosen asset.
                adapter.onAssetSelected(asset, adapter.selectedChain)
            }
            11 -> {
                val input = p1 as ConfirmTransferInput
                val adapter = receiver as WalletNavigator
                val destination = input.data
                val address = destination.resolve()
                // Nothing happens when the destination resolves to null.
                if (address != null) {
                    val collector = adapter.collector
                    // reset is called only when the collector already holds items, and then the
                    // new AddressItem is appended.
                    if (collector.items.isNotEmpty()) {
                        collector.reset()
                    }
                    collector.items.add(AddressItem(address))
                }
            }
            12 -> {
                val selection = p1 as FeeSpeedOption
                val vm = receiver as ConfirmTransferViewModel
                // Only Fast and Normal map to a fee priority; any other option goes to
                // Fail.unreachable().
                val priority = when (selection) {
                    FeeSpeedOption.Fast -> FeePriority.FAST
                    FeeSpeedOption.Normal -> FeePriority.NORMAL
                    else -> {
                        Fail.unreachable()
                    }
                }
                val feeSelection = GemConfirmFeeSelection.Priority(priority)
                // A null payment stays null, so a fee choice made before verification is dropped.
                vm.verifiedPayment.update { payment ->
                    payment?.onFeeSelection(feeSelection)
                }
            }
            13 -> {
                val feeSelection = p1 as GemConfirmFeeSelection
                val vm = receiver as ConfirmTransferViewModel
                vm.verifiedPayment.update { payment ->
                    payment?.onFeeSelection(feeSelection)
                }
            }
            14 -> {
                val asset = p1 as AssetId
                val vm = receiver as ConfirmTransferViewModel
                // The asset id as text is passed together with the fee asset id of the current
                // phase, which may be null.
                vm.verifiedPayment.update { payment ->
                    payment?.onFeeAsset(
                        asset.toText(),
                        vm.phaseState.value?.feeAsset?.id,
                    )
                }
            }
            15 -> {
                val id = p1 as WalletId
                val vm = receiver as ConnectionProposalViewModel
                // Once the connection is resolved, further wallet picks are ignored.
                if (vm.state.value is ConnectionResolved) return Unit
                // The first request whose walletId matches is selected; if none matches, the
                // selection becomes null.
                vm.selectedRequest.update {
                    vm.requests.value.firstOrNull { it.walletId == id }
                }
            }
            16 -> {
                val name = p1 as String
                val vm = receiver as ContactEditorViewModel
                vm.state.update { current ->
                    current.copy(session = current.session.onNameChanged(name))
                }
            }
            17 -> {
                val description = p1 as String
                val vm = receiver as ContactEditorViewModel
                vm.state.update { current ->
                    current.copy(session = current.session.onDescriptionChanged(description))
                }
            }
            18 -> {
                val value = p1 as String
                val vm = receiver as ContactEditorViewModel
                vm.addressSource.setAddress(value)
            }
            19 -> {
                val value = p1 as String
                val vm = receiver as ContactEditorViewModel
                // The state changes only when an address session exists and onMemoChanged returns
                // a non-null session; otherwise the same value is written back.
                vm.state.update { current ->
                    val contactAddress = current.addressSession?.onMemoChanged(value)
                    if (contactAddress != null) {
                        current.copy(addressSession = contactAddress)
                    } else {
                        current
                    }
                }
            }
            20 -> {
                val input = p1 as String
                val vm = receiver as ContactEditorViewModel
                // Branches 20 and 21 both pass the raw input to updateAddress.
                vm.updateAddress(input)
            }
            21 -> {
                val input = p1 as String
                val vm = receiver as ContactEditorViewModel
                vm.updateAddress(input)
            }
            22 -> {
                val selection = p1 as Chain
                val vm = receiver as ContactEditorViewModel
                // The address source gets the chain first, then the state switches to the Address
                // kind, and the session receives the selection's chain.
                vm.addressSource.setChain(selection)
                val currentChain = selection
                vm.state.update { current ->
                    current.copy(
                        kind = ContactKind.Address,
                        addressSession = current.addressSession?.onChainChanged(currentChain.chain),
                    )
                }
            }
            23 -> {
                val index = p1 as Number
                val vm = receiver as CreateWalletViewModel
                // Unlike the other branches, this one returns a Boolean: false when there is no
                // verify session, otherwise whether the pick produced a session that differs from
                // the current one.
                val current = vm.verifySession.value ?: return false
                val updated = current.onPick(index.toInt().toUInt())
                vm.verifySession.value = updated
                return updated != current
            }
            24 -> {
                val loading = p1 as Boolean
                val viewModel = receiver as FiatViewModel
                // A refresh is requested only on a rise to loading, when quotes are not already
                // loading and the session agrees that quotes refresh; the loading flag is stored
                // in every case.
                if (loading && !viewModel.quotesLoading.value && viewModel.fiatSession.value.refreshesQuotes(true)) {
                    // Bumping the counter triggers a fresh quotes request
                    val refreshTrigger = viewModel.quotesRefreshTrigger
                    refreshTrigger.value = refreshTrigger.value + 1L
                }
                viewModel.quotesLoading.value = loading
            }
            25 -> {
                val value = p1 as String
                val vm = receiver as FiatViewModel
                vm.fiatSession.update { session -> session.onAmountChanged(value) }
            }
            26 -> {
                val value = p1 as GemFiatSuggestedAmount
                val vm = receiver as FiatViewModel
                // The suggested amount is turned into its text form, so it goes through the same
                // amount-change path as typed input.
                val text = value.amount.toString()
                vm.fiatSession.update { session -> session.onAmountChanged(text) }
            }
            27 -> {
                val provider = p1 as FiatProviderEntry
                val vm = receiver as FiatViewModel
                // Branches 27 and 28 convert the UI value with AssetMapper before passing it to
                // the session.
                vm.fiatSession.update { session -> session.onProviderSelected(AssetMapper.toProvider(provider)) }
            }
            28 -> {
                val value = p1 as ButtonKindGroup
                val vm = receiver as FiatViewModel
                vm.fiatSession.update { session -> session.onTypeChanged(AssetMapper.toType(value)) }
            }
            else -> {
                // Every opcode above 28 lands here and treats the argument as a list of action
                // items.
                val effects = p1 as List<ActionItem>
                val processor = receiver as ActionProcessor
                // Items are handled in list order: ActionItemE calls process(null), ActionItemA
                // launches execute undispatched so it starts on the calling thread at once, and
                // any other item is skipped.
                effects.forEach { item ->
                    when (item) {
                        is ActionItemE -> processor.process(null)
                        is ActionItemA -> processor.viewScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            item.execute()
                        }
                        else -> Unit
                    }
                }
            }
        }
        // Reached by every branch except 23 and the early returns, so callers get Unit.
        return Unit
    }
}
