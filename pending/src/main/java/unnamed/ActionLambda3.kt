/*
 * Runs one of 29 callbacks chosen by caseId, plus a fall-through branch for any other id, on a
 * single argument together with two values captured at construction. The cases cover closing a
 * client on error, filtering asset sections, change notification, layout placement, drawing
 * overlays, animation deltas, view-model actions that launch coroutines, bridging completion
 * between deferred results, screen-capture registration and record building. caseId is fixed when
 * the instance is built, so one instance always runs the same case. Each case casts capturedA,
 * capturedB and the argument to the types that case expects.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.work.impl.model.Dependency
import com.brireria.android.data.services.store.database.ContactsDao_Impl
import com.brireria.android.features.assets.viewmodels.market.ChartViewModel
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionsViewModel
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update
import uniffi.gemstone.GemAssetSectionKind
import uniffi.gemstone.GemCollectibleAction
import uniffi.gemstone.GemConfirmSection
import uniffi.gemstone.GemContactAvatarChoice
import uniffi.gemstone.GemCurrencyRow
import uniffi.gemstone.GemErrorText
import uniffi.gemstone.GemSelectAssetView
import androidx.compose.runtime.MutableState
import app.cash.sqldelight.db.SqlCursor as QueryCursor

/**
 * Single-argument callback whose behaviour is selected by [caseId];
 * [capturedA] and [capturedB] hold the values each case works on.
 */
class ActionLambda3(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val caseId: Byte,
) : Function1<Any?, Any?> {

    /**
     * Swaps the argument order so that capturedA is the context and capturedB is the callback,
     * which is the layout case 12 reads.
     */
    constructor(callback: Function1<Any?, Any?>, context: Context) : this(context, callback, 12)

    /**
     * A mismatched caseId and captured values fails with ClassCastException at the first cast.
     * Most cases return Unit, but cases 1, 11, 24, 26 and 27 return a built value, and 17, 18 and
     * the fall-through return whatever the delegated call gives.
     */
    override fun invoke(p: Any?): Any? = when (caseId.toInt()) {
        0 -> {
            val client = capturedA as RelayClient2
            val onError = capturedB as Function1<Any?, Any?>
            val error = p as Throwable
            // The client is closed before the error is forwarded, so onError sees a client that is
            // already closed.
            client.close()
            onError.invoke(error)
            Unit
        }
        1 -> {
            val selected = capturedA as List<*>
            val view = capturedB as GemSelectAssetView
            val kind = p as GemAssetSectionKind
            // The first section whose kind equals the argument supplies the ids. If no section
            // matches, NoItems is passed instead, so arrange still gets a list.
            val sectionIds = view.sections.firstOrNull { section -> section.kind == kind }?.assetIds ?: NoItems
            ListWrappers.wrap(AssetOrdering.arrange(selected, sectionIds, TaggedFunction(20)))
        }
        2 -> {
            val previous = capturedA as Objects2Target
            val onChange = capturedB as Function1<Any?, Any?>
            val current = p as Objects2Target
            // previous is fixed at construction, so every later value is compared with that first
            // value and not with the last one seen.
            if (!Objects2.areEqual(previous, current)) {
                onChange.invoke(current)
            }
            Unit
        }
        3 -> {
            val placeable = capturedA as PlaceableItem
            val layer = capturedB as LayerNode
            // Places the item at offset (0, 0) with the layer's own layer block.
            Placer.placeWithLayerDefaults(p as Placer, placeable, 0, 0, layer.layerBlock, 4)
            Unit
        }
        4 -> {
            val path = capturedA as Path2
            val brush = capturedB as BrushDrawer
            val drawer = p as CanvasDrawer
            // Content is drawn first so the path is painted over it.
            drawer.drawContent()
            DrawHelpers.drawPathDefaults(drawer, path, brush, 0.0f, null, 60)
            Unit
        }
        5 -> {
            val holder = capturedA as StateHolderWrapper
            val brush = capturedB as BrushDrawer
            val drawer = p as CanvasDrawer
            drawer.drawContent()
            DrawHelpers.drawPathDefaults(drawer, holder.source, brush, 0.0f, null, 60)
            Unit
        }
        6 -> {
            val channel = capturedA as ChannelHandle
            val context = capturedB as PlayerContext
            // The argument is not used; only the captured channel and context matter.
            channel.registry.unregister(context)
            Unit
        }
        7 -> {
            val onDelta = capturedA as DeltaListener
            val last = capturedB as FloatHolder
            val animation = p as AnimationHandle
            val current = animation.valueState
            // Reports the change since the last call and then stores the new value. For example,
            // with a stored 10.0 and a current 12.5, onDelta gets 2.5 and 12.5 is stored for the
            // next call.
            onDelta.invoke((current.value as Number).toFloat() - last.value)
            last.value = (current.value as Number).toFloat()
            Unit
        }
        8 -> {
            val sink = capturedA as EventSink
            val model = capturedB as ChartViewModel
            val text = p as String
            sink.invoke(ChartAction(model.args.assetId, text))
            Unit
        }
        9 -> {
            val viewModel = capturedA as CollectibleViewModel
            val showReport = capturedB as MutableState<Any?>
            // Three actions launch CollectibleActionsJob on the view model's dispatcher with
            // selectors 0, 1 and 2. REPORT only sets showReport to true and starts no coroutine.
            when (p as GemCollectibleAction) {
                GemCollectibleAction.REFRESH -> BuildersKt.launch(CoroutineScopes.of(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, CollectibleActionsJob(viewModel, null, 0))
                GemCollectibleAction.SAVE_IMAGE -> BuildersKt.launch(CoroutineScopes.of(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, CollectibleActionsJob(viewModel, null, 1))
                GemCollectibleAction.SET_AVATAR -> BuildersKt.launch(CoroutineScopes.of(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, CollectibleActionsJob(viewModel, null, 2))
                GemCollectibleAction.REPORT -> showReport.value = true
            }
            Unit
        }
        10 -> {
            val payload = capturedA as GemConfirmSection.Payload?
            val onAction = capturedB as Function1<Any?, Any?>
            val scope = p as ItemListScope
            // A null payload yields empty primary and secondary lists, so addPayloadItems still
            // runs.
            val primary = payload?.primary ?: NoItems
            val secondary = payload?.secondary ?: NoItems
            ConfirmSections.addPayloadItems(scope, primary, secondary, onAction)
            Unit
        }
        11 -> {
            val proposal = capturedA as SessionProposal
            val verification = capturedB as ProposalVerification
            val entry = p as ViewModelEntry
            val component = entry.holder.singletonComponent as AppComponent
            // Builds the view model from providers on the entry's singleton component.
            // requireNonNull throws NullPointerException if the client provider yields null.
            ConnectionProposalViewModel(
                proposal,
                verification,
                Objects.requireNonNull(component.walletConnectClientProvider.get() as WalletConnectClient),
                component.accountRepositoryProvider.get() as AccountRepository,
                component.sessionRepository(),
                component.dispatcherProvider.get() as CoroutineDispatcher,
                component.appModule.context,
            )
        }
        12 -> {
            val callback = capturedB as Function1<Any?, Any?>
            val context = capturedA as Context
            callback.invoke(PromptMapper.textOf(p as GemErrorText, context))
            Unit
        }
        13 -> {
            val viewModel = capturedA as ConnectionProposalViewModel
            val onError = capturedB as ActionLambda3
            val text = p as GemErrorText
            // The error is forwarded only while the view model's request is still the current one,
            // so errors from an older request are dropped.
            if (viewModel.requestTracker.isCurrent(viewModel.request)) {
                onError.invoke(text)
            }
            Unit
        }
        14 -> {
            val messages = capturedA as StateProcessor
            val input = capturedB as MutableState<Any?>
            val text = p as String
            (messages.current.value as ShownMessage?)?.dismiss()
            input.value = text
            Unit
        }
        15 -> {
            val onError = capturedA as ActionLambda3
            val model = capturedB as ConnectionsViewModel
            onError.invoke(PromptMapper.textOf(p as GemErrorText, model.context))
            Unit
        }
        16 -> {
            val addressMode = ContactMode.Address
            val viewModel = capturedA as ContactEditorViewModel
            val form = viewModel.addressForm
            val service = viewModel.service
            val state = viewModel.state
            val onClose = capturedB as ActionCallback
            val action = p as ContactEditorAction
            when (action) {
                OpenAvatarAction -> state.update { it.copy(mode = ContactMode.Avatar) }
                RemoveAvatarAction -> state.update { it.copy(contact = it.contact.onAvatarChanged(GemContactAvatarChoice.Empty)) }
                AddAddressAction -> {
                    // A null address starts a session for a new address. The form is cleared
                    // before the chain is set, so values from an earlier edit do not remain.
                    val session = service.newAddressSession(state.value.contact.id, null)
                    form.clear()
                    form.setChain(ChainNameMapper.toChain(session.chain))
                    state.update { it.copy(mode = addressMode, addressSession = session) }
                }
                is EditAddressAction -> {
                    val address = action.address
                    // The existing address is converted and passed to the session, and the form is
                    // refilled from it after clearing.
                    val session = service.newAddressSession(state.value.contact.id, AssetMapper.toGemAddress(address))
                    form.clear()
                    form.setChain(address.chain)
                    form.setAddress(address.address)
                    state.update { it.copy(mode = addressMode, addressSession = session) }
                }
                is DeleteAddressAction -> {
                    val address = action.address
                    state.update { it.copy(contact = it.contact.onAddressDeleted(address.id)) }
                }
                SaveAction -> {
                    val value = state.value
                    // The snapshot taken before the saving flag is set is what SaveJob receives.
                    // Nothing happens when canSave is false.
                    if (value.contact.canSave()) {
                        state.update { it.copy(contact = it.contact.onSaving(true)) }
                        BuildersKt.launch(
                            CoroutineScopes.of(viewModel),
                            viewModel.dispatcher,
                            CoroutineStart.DEFAULT,
                            SaveJob(value, viewModel, null)
                        )
                    }
                }
                CloseAction -> onClose.invoke()
            }
            Unit
        }
        17 -> ContactsDao_Impl.insertAllStep(capturedA as ContactsDao_Impl, capturedB as List<*>, p as Continuation2)
        18 -> ContactsDao_Impl.transactionStep(capturedA as ContactsDao_Impl, capturedB as Continuation2, p as TransactionHandle)
        19 -> {
            val indicator = capturedA as FocusIndicator
            val brush = capturedB as BrushDrawer
            val drawer = p as CanvasDrawer
            drawer.drawContent()
            // The focus rectangle is drawn over the content only while the indicator is focused or
            // hovered.
            if ((indicator.focused.value as Boolean) || (indicator.hovered.value as Boolean)) {
                DrawHelpers.drawRectDefaults(drawer, brush, 0L, 0L, 0.0f, null, 126)
            }
            Unit
        }
        20 -> {
            val source = capturedA as Deferred<*>
            val deferred = capturedB as CompletableDeferred<Any?>
            val error = p as Throwable?
            if (error != null) {
                // Cancellation is passed on as cancellation and any other error as a failure.
                // getCompleted throws if the source is still active, so this case must only run
                // after the source has completed.
                if (error is CancellationException) deferred.cancel(error as CancellationException)
                else deferred.completeExceptionally(error)
            } else {
                deferred.complete(source.getCompleted())
            }
            Unit
        }
        21 -> {
            val completer = capturedA as FutureCompleter
            val deferred = capturedB as Deferred<*>
            val error = p as Throwable?
            if (error != null) {
                // Mirrors case 20 but reports to a FutureCompleter: cancelled, failed with the
                // error, or completed with the deferred's value.
                if (error is CancellationException) completer.cancelled() else completer.failed(error)
            } else {
                completer.completed(deferred.getCompleted())
            }
            Unit
        }
        22 -> {
            val viewModel = capturedA as CurrencyViewModel
            val select = capturedB as SelectCallback
            val row = p as GemCurrencyRow
            // This case uses EmptyCoroutineContext and so runs in the scope's own context, unlike
            // cases 9 and 16, which pass the view model's dispatcher.
            BuildersKt.launch(
                CoroutineScopes.of(viewModel),
                EmptyCoroutineContext,
                CoroutineStart.DEFAULT,
                CurrencyJob(25, null, viewModel, row, select)
            )
            Unit
        }
        23 -> {
            val store = capturedA as DependencyStore
            val dependency = capturedB as Dependency
            val connection = p as Continuation2
            store.insertAdapter.insert(connection, dependency)
            Unit
        }
        24 -> {
            val context = capturedA as Context
            val captured = capturedB as MutableState<Any?>
            val activity = ListFactory.findActivity(context)
            // registerScreenCaptureCallback exists only from API 34. The returned Disposable holds
            // the activity and listener; without an activity or on older versions, Logger3(3) is
            // returned instead.
            if (activity != null && Build.VERSION.SDK_INT >= 34) {
                val listener = ScreenCaptureListener(captured)
                activity.registerScreenCaptureCallback(activity.mainExecutor, listener)
                Disposable(activity, listener, 1)
            } else Logger3(3)
        }
        25 -> {
            val store = capturedA as DiskStore
            val subscription = capturedB as Subscription
            // The subscription is cancelled while holding the store's monitor.
            synchronized(store) { subscription.cancel() }
            Unit
        }
        26 -> {
            val filter = capturedA as FilterLambda
            val match = capturedB as FilterResult
            // Returns the captured match when the filter accepts the candidate, otherwise null.
            if (filter.invoke(p as Candidate) as Boolean) match else null
        }
        27 -> {
            val registry = capturedA as TypeRegistry
            val cache = capturedB as LinkedHashMap<Any?, Any?>
            val descriptors = registry.descriptors as LinkedHashMap<*, *>
            // A null argument throws NullPointerException here. The descriptor is looked up by the
            // type derived from the runtime class.
            val type = p!!.javaClass
            val descriptor = descriptors[RecordTypeHelper.factory.typeOf(type)] as? EntryClassProvider
            (registry.extras as LinkedHashMap<*, *>)[p]
            // Arguments are computed once per value and cached; an empty map is used when none are available.
            val arguments = cache.getOrPut(p) {
                (descriptor?.argumentsProvider?.invoke(p) as Map<*, *>?) ?: NoEntries
            } as Map<*, *>
            // Arguments are resolved before this check, so a value with no descriptor still gets a
            // cached entry even though the fallback builds its result.
            if (descriptor != null) {
                RecordResult(p, descriptor.keyProvider.invoke(p), arguments, descriptor.kind)
            } else {
                (registry.fallback as Function1<Any?, Any?>).invoke(p) as RecordResult
            }
        }
        28 -> {
            val registry = capturedA as ListenerRegistry
            val listener = capturedB as RegisteredListener
            // Removes the captured listener from the registry's listener collection; the argument
            // is not used.
            registry.listeners.remove(listener)
            Unit
        }
        else -> EventQueries.c(capturedA as RowMapper, capturedB as EventQueries, p as QueryCursor)
    }
}
