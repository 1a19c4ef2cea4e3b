/*
 * Implements one two-argument function object whose behaviour is picked by a byte tag fixed at
 * construction, with one captured value as that behaviour's input. Most tags run composable
 * content: they cast the arguments to a Composer and a changed-flags Int, then either emit UI or
 * skip the group. Other tags serve as snapshot apply observers, drag and value callbacks, a
 * dependency factory, view-model actions, a request-to-event mapper and a context-size counter.
 * Instances share no state beyond what the captured value holds, and each call stands alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.DefaultConstructorMarker

import android.app.Application
import android.content.Context
import com.duewallet.app.R
import com.brireria.android.MainActivity
import com.brireria.android.features.rewards.viewmodels.RewardsViewModel
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import com.valtatix.android.Core
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.ConnectionStatus
import uniffi.gemstone.GemAssetText
import uniffi.gemstone.GemConfirmRowContent.PaymentAsset
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemDeeplinkService
import uniffi.gemstone.GemEmptyStateKind
import uniffi.gemstone.GemInfoImage
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemNavigationService
import uniffi.gemstone.GemNftRow
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemProviderRow
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.PortfolioChartType

/**
 * Every branch casts first, second and captured to the types it expects, so pairing a classId with
 * a captured value of another branch's type fails with ClassCastException on the first invoke.
 */
class ComposeContentLambda2 : Function2<Any?, Any?, Any?> {
    /** Selects which of the merged bodies [invoke] runs. */
    @JvmField
    val classId: Byte

    /**
     * Single input for the chosen branch, such as a view model, a UI row model, a lock-holding
     * registry or an interaction source; it is never reassigned.
     */
    @JvmField
    val captured: Any?

    constructor(classId: Byte, reserved: Int, captured: Any?) {
        // The reserved argument is accepted but not stored.
        this.classId = classId
        this.captured = captured
    }

    /**
     * Gives the same result as the three-argument constructor, with captured first and classId
     * second.
     */
    constructor(captured: Any?, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    /**
     * The marker is ignored and the tag is fixed to 0, so instances built this way always run the
     * content branch.
     */
    constructor(marker: DefaultConstructorMarker?, captured: Any?) {
        classId = 0
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Tags 0 through 28 each have their own branch; any other value falls through to the
        // context-counting branch.
        when (classId.toInt()) {
            0 -> {
                val content = captured
                val composer = first as Composer
                val changed = second as Int
                // When the low two bits of changed equal 2, the parameters are known to be
                // unchanged, so the composer may skip. Any other value, e.g. 0 or 1, makes the
                // body run. Every composable branch below opens with the same check.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Forwards the captured content with a changed mask of 0, which leaves the
                    // callee to compare its own input.
                    ContentLambdas.content.invoke(content, composer, 0)
                } else {
                    // Skipping keeps the earlier output in place; each skipping branch calls this
                    // so the slot table stays aligned with the group that was not executed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val content = captured as ScreenContent
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The inner lambda is remembered under a fixed key so recomposition reuses the
                    // same instance instead of allocating a new one each pass.
                    ContentWrappers.wrap(
                        false,
                        ComposableLambdaFactory.rememberLambda(-2029909461, ComposeContentLambda1(content, 21.toByte()), composer),
                        composer,
                        54,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val item = captured as TitledItem
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the item's title, resolved from its string resource, in the theme's
                    // secondary colour read from the theme local.
                    TextComposables.text(
                        StringResources.stringResource(item.titleRes, composer), null,
                        (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colors.secondary,
                        null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245754
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val panel = captured as PanelContent
                val composer = first as Composer
                second as Int
                // These render-only branches ignore the incoming flags and pass
                // updateChangedFlags(1), which carries the force bit, so the callee recomposes
                // instead of skipping.
                panel.renderPanel(updateChangedFlags(1), composer)
                return Unit
            }
            4 -> {
                val image = captured as GemInfoImage
                val composer = first as Composer
                second as Int
                InfoImageComposables.infoImage(image, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val section = captured as SectionModel
                val composer = first as Composer
                second as Int
                UiExtensions.section(section, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val application = captured as Application
                first as DefinitionScope
                second as DefinitionParameters
                // Serves as a factory that type-checks its scope and parameters, then ignores them
                // and returns the captured Application, so every resolution yields that same
                // instance.
                return application
            }
            7 -> {
                val handler = captured as DragHandler
                // The pointer change is only type-checked; the drag handler receives the Offset in
                // its packed Long form.
                first as PointerInputChange?
                handler.onDrag((second as Offset).packedValue)
                return Unit
            }
            8 -> {
                val activity = captured as MainActivity
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Five state flows are collected into Compose State objects, so an emission
                    // from any of them recomposes this block.
                    val screenState = StateCollectors.collectAsState(activity.appViewModel().screenState, composer)
                    val walletState = StateCollectors.collectAsState(activity.sessionViewModel().walletState, composer)
                    val lockState = StateCollectors.collectAsState(activity.appViewModel().lockState, composer)
                    val authState = StateCollectors.collectAsState(activity.systemAuthenticator.authState, composer)
                    val connectionState = StateCollectors.collectAsState(activity.connectionStatusObserver.connectionState, composer)
                    // Remembered slots are matched by position, so these rememberedValue calls
                    // must keep the same order on every pass. Composer.Empty marks a slot that is
                    // being filled for the first time.
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (remembered == empty) {
                        val statusUpdates = activity.connectionStatusObserver.statusUpdates
                        // Built only on first use of this slot. The mapped status updates are
                        // shared eagerly in the activity's lifecycleScope, with false as the value
                        // until the first emission, and later recompositions reuse the resulting
                        // StateFlow.
                        remembered = MappedFlow(statusUpdates, 17.toByte()).stateIn(
                            activity.lifecycleScope,
                            SharingStarted.Eagerly,
                            false
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val connectedFlow = remembered as StateFlow<*>
                    var hostState = composer.rememberedValue()
                    if (hostState == empty) {
                        // One SnackbarHostState survives recompositions and is later provided to
                        // descendants as the message host.
                        hostState = SnackbarHostState()
                        composer.updateRememberedValue(hostState)
                    }
                    val messageHost = hostState as SnackbarHostState
                    val status = connectionState.value as ConnectionStatus
                    // The effect lambda is rebuilt only when the connection state object or the
                    // activity instance changes. The non-short-circuit or makes both changed calls
                    // run, so each one records its slot.
                    val statusChanged = composer.changed(connectionState) or composer.changedInstance(activity)
                    var statusEffect = composer.rememberedValue()
                    if (statusChanged || statusEffect == empty) {
                        statusEffect = EffectLambda(6.toByte(), null, messageHost, activity, connectionState)
                        composer.updateRememberedValue(statusEffect)
                    }
                    // Keyed on the current status value, so the effect restarts each time the
                    // connection status changes.
                    Effects.launchedEffect(statusEffect as Function2<Any?, Any?, Any?>, composer, status)
                    var darkTheme = true
                    // Ordinal 0 follows the system setting, 1 forces light and 2 keeps the default
                    // dark; any other ordinal throws from noWhenBranch.
                    val ordinal = (StateCollectors.collectAsState(activity.appViewModel().themeMode, composer).value as ThemeMode).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeErrors.noWhenBranch(composer, 87988394, false)
                            }
                            // Each branch opens its own replace group with a distinct key, so a
                            // theme-mode switch replaces the previous branch's slots instead of
                            // reusing them.
                            composer.startReplaceGroup(-1567176369)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1567217004)
                            composer.endReplaceGroup()
                            darkTheme = false
                        }
                    } else {
                        composer.startReplaceGroup(87990065)
                        darkTheme = DarkThemeDetector.isSystemDark(composer)
                        composer.endReplaceGroup()
                    }
                    val themeKey: Boolean = darkTheme
                    // The effect is recreated when the activity or the computed dark flag changes.
                    // For example, moving from ordinal 1 to 2 flips darkTheme from false to true
                    // and relaunches the effect.
                    val themeChanged = composer.changedInstance(activity) or composer.changed(darkTheme)
                    var themeEffect = composer.rememberedValue()
                    if (themeChanged || themeEffect == empty) {
                        themeEffect = ThemeEffectLambda(activity, darkTheme, null)
                        composer.updateRememberedValue(themeEffect)
                    }
                    Effects.launchedEffect(themeEffect as Function2<Any?, Any?, Any?>, composer, themeKey)
                    val hostValue = MessageHostLocal.local.provides(messageHost)
                    val connectivityValue = ConnectivityLocal.local.provides(connectedFlow)
                    val deeplinkService: GemDeeplinkService = activity.deeplinkService
                    val deeplinkValue = DeeplinkServiceLocal.local.provides(deeplinkService)
                    val navigationService: GemNavigationService = activity.navigationService
                    val navigationValue = NavigationServiceLocal.local.provides(navigationService)
                    val chainService: GemChainService = activity.chainService
                    // The five provided values are visible to the whole main content, which also
                    // captures the dark flag, the activity and four of the collected states.
                    LocalProviders.provide(
                        arrayOf<ProvidedValue<*>>(
                            hostValue,
                            connectivityValue,
                            deeplinkValue,
                            navigationValue,
                            ChainServiceLocal.local.provides(chainService)
                        ),
                        ComposableLambdaFactory.rememberLambda(
                            -1152671108,
                            MainContentLambda(darkTheme, activity, screenState, walletState, lockState, authState),
                            composer
                        ),
                        composer,
                        48
                    )
                    // finishAffinity is wrapped once per activity instance, so activityChrome
                    // receives a stable callback rather than a newly allocated reference on each
                    // pass.
                    val activityChanged = composer.changedInstance(activity)
                    var finishReference = composer.rememberedValue()
                    if (activityChanged || finishReference == empty) {
                        finishReference = MethodReference(
                            0, activity, MainActivity::class.java, "finishAffinity", "finishAffinity()V", 0, 25.toByte()
                        )
                        composer.updateRememberedValue(finishReference)
                    }
                    // activityChrome is composed after the provider call returns, so it sits
                    // outside the provided locals.
                    ActivityComposables.activityChrome(darkTheme, finishReference as () -> Unit, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val flow = captured as Flow<*>
                val composer = first as Composer
                second as Int
                FlowContent.render(flow, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val list = captured as ListContent
                val composer = first as Composer
                second as Int
                list.renderList(updateChangedFlags(1), composer)
                return Unit
            }
            11 -> {
                // Runs as a snapshot apply observer: while the registry lock is held, each element
                // of the observer set is passed to the notify lambda together with the changed
                // set.
                val registry = captured as SnapshotChangeRegistry
                val changedSet = first as Set<*>?
                second as Snapshot?
                val pendingChannels = Ref.ObjectRef<Any?>()
                synchronized(registry.lock) {
                    val observers = registry.observers
                    val notify = ObserverLambda(changedSet, registry, pendingChannels, 9.toByte())
                    // Checks that the lambda is a one-argument function before it is invoked per
                    // element.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(notify, 1)
                    val elements = observers.elements
                    val metadata = observers.metadata
                    // The metadata array holds one word more than the number of groups, so a size
                    // of 3 gives groups 0 and 1, and a size below 2 means there is nothing to
                    // walk.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        // Walks the control bytes of the open-addressing set; a byte below 0x80 marks a full slot.
                        while (true) {
                            var word = metadata[group]
                            // Skips groups whose eight control bytes are all empty or deleted;
                            // only groups with at least one full slot are scanned.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before lastIndex scans 8 slots and the last scans 7.
                                // With lastIndex 1, group 0 gives an inverted difference of 0
                                // after ushr 31, while group 1 gives 1.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        // Slot positions map to element indices as group times 8
                                        // plus slot, e.g. group 1 slot 2 is element 10.
                                        notify.invoke(elements[(group shl 3) + slot])
                                    }
                                    // Shifting by 8 moves the next slot's control byte into the
                                    // low byte.
                                    word = word shr 8
                                }
                                // A count other than 8 occurs only at lastIndex, so this break
                                // ends the walk there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    val channels = pendingChannels.element as List<*>?
                    if (channels != null) {
                        val size = channels.size
                        // trySend does not suspend, so signalling inside the synchronized block
                        // never waits on a receiver; its result is ignored.
                        for (index in 0 until size) {
                            (channels[index] as SendChannel<Unit>).trySend(Unit)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val interactionSource = captured as MutableInteractionSource
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val style = IndicatorStyles.resolve(6, composer)
                    // The indicator box is tagged indicatorRipple for its parent layout, clipped
                    // to the resolved shape, and draws a ripple driven by the captured interaction
                    // source.
                    BoxLayouts.box(
                        Modifier.layoutId("indicatorRipple").clip(IndicatorStyles.resolve(6, composer)).indication(
                            interactionSource,
                            Ripples.ripple(false, 0.0f, 0L, style, 247)
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val row = captured as GemNftRow
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComposables.text(
                        row.title, null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                        24960, 241662
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scale = captured as ScaleState
                val floatValue = first as Float
                second as Float
                // Only the first float is written into the captured float state; the second is
                // type-checked and then dropped.
                scale.floatState.floatValue = floatValue
                return Unit
            }
            15 -> {
                val page = captured as PageContent
                val composer = first as Composer
                second as Int
                page.renderPage(updateChangedFlags(1), composer)
                return Unit
            }
            16 -> {
                val chartType = captured as PortfolioChartType
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The when covers both chart types, so each one maps to its own title string
                    // without an else branch.
                    val titleRes = when (chartType) {
                        PortfolioChartType.VALUE -> R.string.perpetual_value
                        PortfolioChartType.PNL -> R.string.perpetual_pnl
                    }
                    TextComposables.text(
                        StringResources.stringResource(titleRes, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val viewModel = captured as PortfolioViewModel
                val composer = first as Composer
                second as Int
                PortfolioScreens.portfolio(viewModel, composer, updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val viewModel = captured as PreferencesViewModel
                val item = first as PickerKind
                val value = second as Int
                // Launches on the view model's scope with its dispatcher and returns at once; the
                // update runs asynchronously under that scope.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = PreferenceUpdateLambda(viewModel, item, value, null)
                )
                return Unit
            }
            19 -> {
                val callback = captured as ToggleCallback
                val action = first as GemRowAction
                val checked = second as Boolean
                // The row action is cast but not used; only the checked state reaches the
                // callback.
                callback.invoke(checked)
                return Unit
            }
            20 -> {
                val text = captured as GemLocalizedText
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComposables.text(
                        PromptMapper.text(text, composer.consume(LocalContext) as Context), null, 0L,
                        null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val item = captured as LabeledItem
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Labels.label(item.title, null, 0L, null, 0, null, composer, 0, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val row = captured as GemProviderRow
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Labels.label(row.name, null, 0L, null, 0, null, composer, 0, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val text = captured as GemAssetText
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows only the asset's icon; nothing else from the captured value is used
                    // here.
                    AssetIcons.icon(text.icon, 0.0f, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val kind = captured as GemEmptyStateKind
                val composer = first as Composer
                second as Int
                EmptyStates.emptyState(kind, composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val recipientFlow = captured as RecipientFlow
                val asset = first as PaymentAsset
                val recipient = second as GemPaymentRecipient?
                recipientFlow.submit(RecipientSelection(asset, null, recipient, 2))
                return Unit
            }
            26 -> {
                val coordinator = captured as RecomposeCoordinator
                val changedSet = first as Set<*>?
                second as Snapshot?
                var continuation: CancellableContinuation<Unit>? = null
                synchronized(coordinator.stateLock) {
                    // Changes are recorded only when the recomposer state is Idle or later in the
                    // enum order, i.e. Idle or PendingWork. In earlier states such as Inactive or
                    // ShutDown, the set is dropped and no awaiter is fetched.
                    if ((coordinator.stateFlow.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val invalidations = coordinator.pendingInvalidations
                        // A wrapped scatter set is walked directly over its backing arrays; any
                        // other set goes through ordinary iteration with the same filter.
                        if (changedSet is ScatterSetWrapper<*>) {
                            val backing = changedSet.set
                            val elements = backing.elements
                            val metadata = backing.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                // Same control-byte walk as above, over the wrapped set.
                                while (true) {
                                    var word = metadata[group]
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // A state object that was not read during
                                                // composition is left out; everything else,
                                                // including objects that are not state objects, is
                                                // queued for invalidation.
                                                if (element !is StateObjectImpl || element.isReadIn(ReaderKind.Composition)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changedSet!!) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The waiting continuation is taken while the lock is still held, so the
                        // queued invalidations and the choice of whom to wake are settled
                        // together.
                        continuation = coordinator.nextAwaiterLocked()
                    }
                }
                // The continuation is resumed after the lock is released, so the awaiting
                // coroutine does not start while stateLock is held. A null value means no one was
                // waiting.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            27 -> {
                val emitter = captured as SessionRequestEmitter
                val request = first as SessionRequestModel
                val verifyContext = second as VerifiedResult
                val events = emitter.events
                val requestId = request.requestId
                // Peer metadata is optional; when it is absent, the event carries null metadata.
                val metadata: Core.Model.AppMetaData? = request.peer.metadata
                var peerMetadata: SessionMetadata? = null
                if (metadata != null) {
                    peerMetadata = MetadataMappers.toSessionMetadata(
                        emitter.metadataService.applicationMetadata(
                            metadata.name,
                            metadata.description,
                            metadata.url,
                            metadata.icons
                        )
                    )
                }
                val payload = RequestMappers.toRequestPayload(request.params)
                val info = SessionRequestInfo(requestId, peerMetadata, payload)
                val verifyInfo = WalletConnectClient.verificationOf(verifyContext)
                // tryEmit does not suspend, and its boolean result is ignored.
                events.tryEmit(WalletSessionRequestEvent(info, verifyInfo))
                return Unit
            }
            28 -> {
                val viewModel = captured as RewardsViewModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // clearError is bound once per view model instance and passed to the error
                    // dialog as its first callback.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var clearError = composer.rememberedValue()
                    if (viewModelChanged || clearError == Composer.Empty) {
                        val reference = MethodReference(
                            0, viewModel, RewardsViewModel::class.java, "clearError", "clearError()V", 0, 10.toByte()
                        )
                        composer.updateRememberedValue(reference)
                        clearError = reference
                    }
                    Dialogs.errorDialog(
                        clearError as () -> Unit, null, false, null, null, null, null,
                        Dialogs.okContent, composer, 805306368, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // SafeCollector's context-size fold: one more element counted.
                captured as SafeCollector<*>
                second as CoroutineContext.Element
                // For example, a running count of 3 becomes 4; the element itself is not
                // inspected.
                return (first as Int) + 1
            }
        }
    }
}
