/*
 * Runs one of twenty-three behaviors chosen by caseId each time it is invoked, and casts three
 * untyped captured values to the types that behavior needs. Most branches are Compose content:
 * they take a Composer in p1 and, in some branches, changed flags in p2, then either forward to a
 * composable or write groups and layout nodes directly. The other branches read event data from p1
 * and p2 instead, covering scroll deltas, address actions, animation launches, drag handling and
 * authentication approval. Callers must put values of the matching types in the matching slots for
 * each caseId. The casts are checked only when invoke runs, so a mismatch fails there and not at
 * construction.
 */
package unnamed

import androidx.compose.runtime.Composer

import android.content.ClipboardManager
import android.content.Context
import com.duewallet.app.R
import com.brireria.android.features.assets.viewmodels.select.RecentsViewModel
import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsPreviewViewModel
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import com.brireria.android.features.wallet.viewmodels.WalletSearchViewModel
import com.valtatix.sign.client.Sign
import com.valtatix.walletkit.client.Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.gemstone.GemChainRow
import uniffi.gemstone.GemSearchListRow
import uniffi.gemstone.GemSupportChatGroup
import uniffi.gemstone.GemSupportMessageRow
import uniffi.gemstone.GemSwapViewState
import uniffi.gemstone.addressCopy
import androidx.compose.runtime.State

// One two-argument function shared by many call sites; caseId picks the body and the captured values are cast per case.
class ComposeSwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 through 21 each have their own branch, and any other
     * value, including a negative Byte, falls into the final else branch.
     */
    @JvmField
    val caseId: Byte

    /**
     * The three captured slots are read only inside invoke, and the type each must hold depends on
     * caseId. For example, case 0 expects a List in capturedA, while case 16 expects the list of
     * auth entries there.
     */
    @JvmField
    val capturedA: Any?

    @JvmField
    val capturedB: Any?

    @JvmField
    val capturedC: Any?

    constructor(capturedA: Any?, capturedB: Any?, capturedC: Any?, caseId: Byte) {
        // Stores the slots exactly as given. The other constructors all delegate here, so every
        // instance is filled through this path.
        this.caseId = caseId
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * The flags argument is accepted but not stored. Only the three captured values and caseId
     * reach the primary constructor.
     */
    constructor(capturedA: Any?, capturedB: Any?, capturedC: Any?, flags: Int, caseId: Byte) :
        this(capturedA, capturedB, capturedC, caseId)

    // The second and third values are stored the other way round.
    constructor(capturedA: Any?, capturedC: Any?, capturedB: Any?, flags: Int, caseId: Byte, swapped: Boolean) :
        this(capturedA, capturedB, capturedC, caseId)

    /**
     * Builds the case 16 variant. The list goes into capturedA, the repository into capturedB and
     * the request into capturedC, which are the slots that branch casts them from.
     */
    constructor(repository: WalletConnectRepository, request: SessionAuthRequest, list: List<*>) :
        this(list, repository, request, 16.toByte())

    /**
     * The meaning of p1 and p2 depends on caseId. Composable branches take the Composer from p1,
     * and some of them also read the Int flags from p2. Cases 5, 7, 14, 15 and 16 read event
     * values from p1 and p2 instead. Whatever the called functions return is discarded.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Dispatches on the Byte widened to Int, so caseId values outside 0 to 21 reach the else
        // branch rather than failing.
        when (caseId.toInt()) {
            // Forwards the list, modifier and item callback to itemList. p2 is not read here. The
            // flags argument always comes from Bits.updateChangedFlags(1), as in the other plain
            // forwarding branches.
            0 -> {
                val list2 = capturedA as List<Any?>
                val modifier = capturedB as Modifier2
                val action = capturedC as Function1<Any?, Unit>
                UnnamedHelpers.itemList(
                    list2,
                    modifier,
                    action,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // Argument order differs from slot order: the callback from capturedC is passed before
            // the view model from capturedB.
            1 -> {
                val onAction = capturedA as Function0<Unit>
                val model = capturedB as PerpetualsPreviewViewModel
                val onItemAction = capturedC as Function1<Any?, Unit>
                ScreenComposables.perpetualsPreview(
                    onAction,
                    onItemAction,
                    model,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // Shows either a type selector or a title, depending on the Boolean in v1, and reads
            // the current selection from sf in both branches. Each branch opens a replace group
            // with its own key, so flipping v1 swaps one subtree for the other instead of reusing
            // it.
            2 -> {
                val assetName = capturedA as PortfolioViewModel
                val v1 = capturedB as State<*>
                val sf = capturedC as State<*>
                val composer = p1 as Composer
                // The body runs only when shouldExecute accepts the low bits of p2. With p2 = 2,
                // it receives false and 0. With p2 = 3, it receives true and 1. When it returns
                // false, skipToGroupEnd keeps the previously composed content.
                if (composer.shouldExecute(
                        (p2 as Int) and 3 != 2,
                        p2 and 1,
                    )
                ) {
                    if (v1.value as Boolean) {
                        composer.startReplaceGroup(1521052782)
                        val pt = sf.value as PortftolioAssetsState
                        // The bound setType reference is rebuilt only when the view model instance
                        // differs from the one recorded last time, or when the slot still holds
                        // the empty sentinel. Otherwise the stored reference is reused, so
                        // typeSelector sees the same function object across recompositions.
                        val isChanged = composer.changedInstance(assetName)
                        var rememberedValue = composer.rememberedValue()

                        if (isChanged || rememberedValue == ComposerSentinels.empty) {
                            val reference = assetName::setType
                            composer.updateRememberedValue(reference)
                            rememberedValue = reference
                        }
                        PortfolioComposables.typeSelector(
                            pt,
                            rememberedValue as Function1<PortftolioAssetsState, Unit>,
                            composer,
                            0,
                        )

                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1521165901)
                        val pt2 = sf.value as PortftolioAssetsState
                        // Chooses the title from the state's ordinal: 0 selects the portfolio
                        // title and 1 the perpetuals title. Any other ordinal calls
                        // Fail.unreachable, and invoke returns null if that call returns.
                        val titleRes = when (pt2.ordinal) {
                            0 -> R.string.wallet_portfolio_title
                            1 -> R.string.perpetuals_title
                            else -> {
                                Fail.unreachable()
                                return null
                            }
                        }
                        TextComposables.text(
                            ResourceComposables.stringResource(titleRes, composer),
                            null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composer,
                            0,
                            0,
                            262142,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Renders the captured list through zVar.content when it has entries. When the list is
            // empty, it shows the String from capturedC as a full-width message instead. The two
            // replace group keys keep the list and the empty-state message apart in the
            // composition.
            3 -> {
                val assets2 = capturedA as List<Any?>
                val zVar = capturedB as ListRenderer
                val sharedPreferences = capturedC as String
                val composer = p1 as Composer
                if (composer.shouldExecute(
                        (p2 as Int) and 3 != 2,
                        p2 and 1,
                    )
                ) {
                    if (assets2.isNotEmpty()) {
                        composer.startReplaceGroup(650511004)
                        zVar.content(
                            assets2,
                            composer,
                            72,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(650609305)
                        val widthModifier = SharedComposables.fillWidth(ModifierRoot.instance)
                        // One side value is reused for all four edges of Paddings, so the message
                        // gets equal 16.0f padding on every side.
                        val side = PaddingSide(2, 16.0f)
                        ResourceComposables.messageText(
                            sharedPreferences,
                            widthModifier.padding(Paddings(side, side, side, side)),
                            TextStyleFactory.create(TextStyleDefaults.base, null, null, null, TextAlignSpec(), 111),
                            0,
                            composer,
                            0,
                            8,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Emits a column layout node by hand, measured with top arrangement and start
            // alignment. Inside it go an optional chain row followed by a 16.0f spacer, and then
            // the picker button wired to onSelectAsset. selectedAsset serves as both the switch
            // and the chain row's click action.
            4 -> {
                val selectedAsset = capturedA as Function0<Unit>?
                val onSelectAsset = capturedB as Function0<Unit>
                val chain = capturedC as GemChainRow
                val composer = p1 as Composer
                if (composer.shouldExecute(
                        (p2 as Int) and 3 != 2,
                        p2 and 1,
                    )
                ) {
                    val policy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = BaseModifier.instance
                    val materialized = RowComposables.materialize(composer, baseModifier)
                    // Node setup follows a fixed order. The hash, locals and materialized modifier
                    // are computed first. A reusable node is then started, and it is created while
                    // inserting or reused otherwise. Policy, locals, hash and modifier are set on
                    // it, and children are emitted before endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, policy)
                    NodeUpdater.set(NodeSetters.localMap, composer, localMap)
                    NodeUpdater.set(NodeSetters.compositeKeyHash, composer, hashCode)
                    NodeUpdater.syncCompositeKey(composer)
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized)
                    // When selectedAsset is null, an empty replace group is still written under
                    // its own key. Both outcomes therefore occupy a group at this position.
                    if (selectedAsset == null) {
                        composer.startReplaceGroup(-1477687309)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1477687308)
                        val size = SizeValue(0.0f)
                        val trailing = ChainComposables.rowTrailing
                        RowComposables.chainRow(
                            chain,
                            null,
                            ButtonSize.Single,
                            size,
                            trailing,
                            selectedAsset,
                            composer,
                            24960,
                            2,
                        )
                        ScreenComposables.spacer(composer, SizeModifiers.height(baseModifier, 16.0f))
                        composer.endReplaceGroup()
                    }
                    ActionComposables.button(
                        null,
                        null,
                        null,
                        onSelectAsset,
                        ChainComposables.pickerContent,
                        composer,
                        24576,
                        7,
                    )
                    // Closes the node opened by startReusableNode. The optional row, the spacer
                    // and the button emitted above are its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // delta2 keeps a running total, so only the difference between the incoming Float and
            // that total is dispatched. For example, with it = 30 and delta2.value = 10, the value
            // 20 passes through reverse and toOffset to dispatchScroll. Whatever dispatchScroll
            // returns then goes back through offsetToFloat and reverse and is added to delta2. p2
            // is not read.
            5 -> {
                val delta2 = capturedA as FloatHolder
                val widthPx = capturedB as ScrollLogic
                val boundsTransform = capturedC as ScrollNode
                val it = p1 as Float
                val snapSpec = widthPx.toOffset(widthPx.reverse(it - delta2.value))
                val snapTransition = boundsTransform.logic
                delta2.value += widthPx.reverse(
                    widthPx.offsetToFloat(
                        snapTransition.dispatchScroll(
                            snapTransition.scope,
                            snapSpec,
                            1,
                        )
                    )
                )
            }

            // Builds a layout node whose single content is content followed by trailing, wrapped
            // together in one LocalKey lambda. The node is measured by a ControllerMeasurePolicy
            // around a ScopedController. The coroutine scope, the controller and the policy are
            // each created only while their remembered slot still holds the empty sentinel.
            6 -> {
                val content = capturedA as Function2<Any?, Any?, Any?>
                val trailing = capturedB as LocalKey
                val source = capturedC as StateSource
                val composer = p1 as Composer

                if (composer.shouldExecute(
                        (p2 as Int) and 3 != 2,
                        p2 and 1,
                    )
                ) {
                    // The three rememberedValue reads each take the next slot in turn. Reordering
                    // them would hand a stored value to the wrong cast on the next recomposition.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue == ComposerSentinels.empty) {
                        scopeValue = EffectHelpers.rememberScope(composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    var controllerValue = composer.rememberedValue()
                    if (controllerValue == ComposerSentinels.empty) {
                        controllerValue = ScopedController(scope, source)
                        composer.updateRememberedValue(controllerValue)
                    }
                    val controller = controllerValue as ScopedController
                    val modifier = UiHelpers.defaultModifier()
                    val contents = UnnamedHelpers.listOf(arrayOf<Function2<Any?, Any?, Any?>>(content, trailing))
                    val listLambda = ContentListLambda(contents, 0.toByte())
                    val combined = LocalKey(1271844412, true, listLambda)
                    var policyValue = composer.rememberedValue()
                    if (policyValue == ComposerSentinels.empty) {
                        policyValue = ControllerMeasurePolicy(controller)
                        composer.updateRememberedValue(policyValue)
                    }
                    val policy = policyValue as LayoutPolicy
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = RowComposables.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, policy)
                    NodeUpdater.set(NodeSetters.localMap, composer, localMap)
                    NodeUpdater.set(NodeSetters.compositeKeyHash, composer, hashCode)
                    NodeUpdater.syncCompositeKey(composer)
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized)
                    // Emits the combined content lambda into the node set up just above, with the
                    // composer as the target.
                    NodeContent.emit(0, combined, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Handles an address row action. A ToggleAction launches AddressActionTask in the view
            // model's scope with the row's entry and the action's enabled flag. Any other action
            // must equal CopyAction.instance; if it does not, Fail.unreachable is called, and
            // invoke returns null if that call returns.
            7 -> {
                val viewModel = capturedA as AddressActionsViewModel
                val clipboard = capturedB as ClipboardManager
                val context = capturedC as Context
                val item = p1 as AddressItem
                val action = p2 as AddressAction

                val summary = item.summary
                if (action is ToggleAction) {
                    val entry = summary.entry
                    val enabled = action.enabled
                    ViewModelScopes.scopeOf(viewModel).launch(
                        block = AddressActionTask(
                            viewModel,
                            entry,
                            enabled,
                            null,
                            0.toByte(),
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    if (action != CopyAction.instance) {
                        Fail.unreachable()
                        return null
                    }
                    // The text placed on the clipboard is whatever addressCopy builds from the
                    // account address and the item's label, so the two arguments decide the copied
                    // result.
                    val address = addressCopy(
                        summary.entry.account.address,
                        item.label,
                    )
                    UiHelpers.copyToClipboard(
                        clipboard,
                        context,
                        address,
                    )
                }
            }

            // Forwards mode, params and view model unchanged to selectAsset. p2 is not read.
            8 -> {
                val mapAssets = capturedA as SelectAssetMode
                val accountExists = capturedB as SelectAssetParams
                val selectAssetViewModel = capturedC as SelectAssetViewModel
                SelectAssetComposables.selectAsset(
                    mapAssets,
                    accountExists,
                    selectAssetViewModel,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // Shows the filter list for the given notification model with a toggle callback. The
            // ToggleCallback is rebuilt when filterNotificationEnabled or configuration has
            // changed, or when the slot is empty. filterList therefore receives a callback bound
            // to the current pair.
            9 -> {
                val notificationsUiState = capturedA as NotificationTypeUiModel
                val configuration = capturedB as FilterScope
                val filterNotificationEnabled = capturedC as Function1<NotificationTypeUiModel, Unit>
                val composer = p1 as Composer

                if (composer.shouldExecute(
                        (p2 as Int) and 3 != 2,
                        p2 and 1,
                    )
                ) {
                    val modifier = FilterOptions.all
                    // Uses or rather than ||, so both changed calls always run. Each call records
                    // its argument for the comparison on the next recomposition.
                    val spaceVerticalWidth = composer.changed(
                        filterNotificationEnabled
                    ) or composer.changed(
                        configuration
                    )
                    var nonLocalVolumeSlider3 = composer.rememberedValue()

                    if (spaceVerticalWidth or (nonLocalVolumeSlider3 == ComposerSentinels.empty)) {
                        nonLocalVolumeSlider3 = ToggleCallback(
                            filterNotificationEnabled,
                            configuration,
                            16.toByte(),
                        )
                        composer.updateRememberedValue(nonLocalVolumeSlider3)
                    }

                    FilterComposables.filterList(
                        modifier,
                        notificationsUiState,
                        nonLocalVolumeSlider3 as Function1<Any?, Unit>,
                        false,
                        FilterComposableSingletons.content,
                        composer,
                        196614,
                        24,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // capturedC supplies the callback and capturedB the view model. They are passed in the
            // order target, callback, model, which differs from slot order.
            10 -> {
                val eventPR = capturedA as PriceAlertTarget
                val cp = capturedC as Function1<Any?, Unit>

                val model = capturedB as SetPriceAlertViewModel

                PriceAlertComposables.setPriceAlert(
                    eventPR,
                    cp,
                    model,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // capturedC becomes the primary action and capturedB the secondary one. Case 12 uses
            // the same pairing, so the builders for both cases must place the two callbacks in
            // these slots.
            11 -> {
                val message = capturedA as GemSupportMessageRow
                val onMessageAction = capturedC as Function1<GemSupportMessageRow, Unit>

                val onMessageSecondaryAction = capturedB as Function1<GemSupportMessageRow, Unit>

                SupportComposables.messageRow(
                    message,
                    onMessageAction,
                    onMessageSecondaryAction,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            12 -> {
                val group = capturedA as GemSupportChatGroup
                val onGroupAction = capturedC as Function1<GemSupportMessageRow, Unit>
                val onGroupSecondaryAction = capturedB as Function1<GemSupportMessageRow, Unit>

                SupportChatComposables.chatGroup(
                    group,
                    onGroupAction,
                    onGroupSecondaryAction,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // Forwards the swap view state, settings and the Function0 from capturedC to
            // swapContent, ignoring p2.
            13 -> {
                val viewState = capturedA as GemSwapViewState
                val settings = capturedB as SwapSettings
                val selectedIndex = capturedC as Function0<Unit>
                SharedComposables.swapContent(
                    viewState,
                    settings,
                    selectedIndex,
                    p1 as Composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // Launches AnimateToTask in the captured scope, with the Float from p2 and the
            // captured dimension. p1 is ignored. launch returns at once, so invoke finishes before
            // the task completes.
            14 -> {
                val animationEnabled2 = capturedA as CoroutineScope
                val animationSpec2 = capturedB as AnimatedValue
                val dimension = capturedC as Dimension

                animationEnabled2.launch(
                    block = AnimateToTask(
                        animationSpec2,
                        p2 as Float,
                        dimension,
                        null,
                        2.toByte(),
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }

            // Handles a drag. st accumulates every drag amount, and the cursor handle is moved to
            // st2 combined with that accumulated offset. The pointer change is consumed, and
            // feedback performed when a feedback object is present, only when applyValue returns
            // true. Rejected moves are left unconsumed for other handlers.
            15 -> {
                val st = capturedA as CameraSettings
                val holder = capturedB as JobHolder
                val st2 = capturedC as CameraSettings
                val change = p1 as PointerChange
                val dragAmount = p2 as PackedOffset
                val offset = PackedOffset.add(
                    st.value,
                    dragAmount.packedValue,
                )
                st.value = offset
                val mx = PackedOffset.add(
                    st2.value,
                    offset,
                )
                holder.moveHandle(
                    HandleKind.Cursor,
                    mx,
                )
                if (holder.applyValue(holder.currentValue())) {
                    change.consume()
                    val feedback = holder.feedback
                    if (feedback != null) {
                        (feedback as PlatformFeedback).perform(9)
                    }
                }
            }

            // Copies each entry's cacao into a record for the sign client and approves the request
            // under its id. onApproved is reached through the success adapter and handler, which
            // also receive an ApprovedAuthentication built from the same id and cacao list.
            // onError is reached through the failure adapter and handler.
            16 -> {
                val j: WalletConnectRepository = capturedB as WalletConnectRepository
                val request = capturedC as SessionAuthRequest
                val list2 = capturedA as List<AuthCacaoEntry>
                val onApproved: Function0<Unit> = p1 as Function0<Unit>
                val onError: (Throwable) -> Unit = p2 as (Throwable) -> Unit

                // The cast result is not kept. This line only throws ClassCastException when the
                // repository's client is not an AuthClient.
                j.client as AuthClient
                val authRequest = request.id
                // The size from sizeOrDefault only sets the initial capacity. The loop below still
                // adds every entry's cacao.
                val cacaos = ArrayList<WalletCacao>(CollectionHelpers.sizeOrDefault(list2, 10))
                for (entry in list2) {
                    cacaos.add(entry.cacao)
                }
                val approved = ApprovedAuthentication(authRequest, cacaos)
                val onSuccess = SuccessCallbackAdapter(onApproved, 10.toByte())
                val onFailure = ErrorCallbackAdapter(onError, 20.toByte())
                val records = ArrayList<CacaoRecord>()
                for (cacao in cacaos) {
                    val header = cacao.header
                    val checkAuth: Wallet.Model.Cacao.Signature = cacao.signature
                    val headerRecord = CacaoHeaderRecord(header.type)

                    val payload = cacao.payload

                    // Copies the payload fields one for one in the order the record's constructor
                    // takes them, so nothing is converted or dropped.
                    val payloadRecord = CacaoPayloadRecord(
                        payload.issuer,
                        payload.domain,
                        payload.audience,
                        payload.version,
                        payload.nonce,
                        payload.issuedAt,
                        payload.notBefore,
                        payload.expiration,
                        payload.statement,
                        payload.requestId,
                        payload.resources,
                    )
                    // The t, s and m parts of the signature are carried over unchanged into the
                    // sign client's signature type.
                    val signatureMessage = Sign.Model.Cacao.Signature(checkAuth.t, checkAuth.s, checkAuth.m)

                    records.add(
                        CacaoRecord(
                            headerRecord,
                            payloadRecord,
                            signatureMessage,
                        )
                    )
                }
                val authService = ApproveAuthenticateParams(authRequest, records)

                com.valtatix.sign.client.a.b.approveAuthenticate(
                    authService,
                    ApproveSuccessHandler(onSuccess, approved, 18.toByte()),
                    ApproveErrorHandler(onFailure, 29.toByte()),
                )
            }

            // Shows a confirm button labelled with the transfer_confirm string and the captured
            // button state. ConfirmCallback is rebuilt when the context instance or the callback
            // changes, or when the slot is empty, so the button keeps a stable Function0 between
            // recompositions.
            17 -> {
                val address2 = capturedA as ActionButtonState
                val address2_ = capturedB as Context
                val displayAddressPortfolio = capturedC as Function0<Unit>
                val traceAction = p1 as Composer

                if (traceAction.shouldExecute(
                        (p2 as Int) and 3 != 2,
                        p2 and 1,
                    )
                ) {
                    val stringId3 = ResourceComposables.stringResource(R.string.transfer_confirm, traceAction)
                    // The context is compared by instance and the callback with changed. Both
                    // checks run because the operator is or and not ||.
                    val changed = traceAction.changedInstance(address2_) or
                        traceAction.changed(displayAddressPortfolio)
                    var rememberedValue3 = traceAction.rememberedValue()
                    if (changed || rememberedValue3 == ComposerSentinels.empty) {
                        rememberedValue3 = ConfirmCallback(
                            address2_,
                            displayAddressPortfolio,
                            1.toByte(),
                        )
                        traceAction.updateRememberedValue(rememberedValue3)
                    }
                    ActionComposables.confirmButton(
                        stringId3,
                        null,
                        address2,
                        null,
                        null,
                        rememberedValue3 as Function0<Unit>,
                        traceAction,
                        0,
                        26,
                    )
                } else {
                    traceAction.skipToGroupEnd()
                }
            }

            // Forwards the search row, size and close callback to searchRow. p2 is not read.
            18 -> {
                val perpInfo = capturedA as GemSearchListRow
                val padding2 = capturedB as ButtonSize
                val onClose = capturedC as Function0<Unit>
                val sizeAnimationStuff = p1 as Composer

                SearchComposables.searchRow(
                    perpInfo,
                    padding2,
                    onClose,
                    sizeAnimationStuff,
                    Bits.updateChangedFlags(1),
                )
            }

            // Forwards params and both view models to walletSearch, with the composer from p1.
            19 -> {
                val address6 = capturedA as WalletSearchParams
                val maxHeight3 = capturedB as WalletSearchViewModel
                val assetDetails3 = capturedC as RecentsViewModel
                val onSelected2 = p1 as Composer
                SearchComposables.walletSearch(
                    address6,
                    maxHeight3,
                    assetDetails3,
                    onSelected2,
                    Bits.updateChangedFlags(1),
                )
            }

            // Forwards the items, the current selection and the selection callback to tabs.
            20 -> {
                val offerPrices3 = capturedA as List<Any?>
                val tab = capturedB as ListSelection
                val onTabSelected = capturedC as Function1<Any?, Unit>
                val composer = p1 as Composer

                TabComposables.tabs(
                    offerPrices3,
                    tab,
                    onTabSelected,
                    composer,
                    Bits.updateChangedFlags(1),
                )
            }

            // capturedC is passed second and capturedB third. The flags value passed here differs
            // from the one the other forwarding branches use.
            21 -> {
                val message = capturedA as String
                val clickListener = capturedC as MessageAction
                val onRetryClick2 = capturedB as Modifier2
                MessageComposables.message(
                    message,
                    clickListener,
                    onRetryClick2,
                    p1 as Composer,
                    Bits.updateChangedFlags(385),
                )
            }

            else -> {
                // Starts two launched effects, built from BusyEffect with case values 0 and 1, and
                // passes context2.state as the key argument to each. It then renders the host
                // content with that state and bl. Each effect object is rebuilt only when the
                // controller instance differs from the recorded one or its slot is empty.
                val context2 = capturedA as BusyController
                val countdownPeriod = capturedB as ScopedContentHost
                val bl = capturedC as LocalKey
                val composer19 = p1 as Composer

                if (composer19.shouldExecute((p2 as Int) and 3 != 2, p2 and 1)) {
                    val blockNumber = context2.state
                    val startChanged = composer19.changedInstance(context2)
                    var startEffect = composer19.rememberedValue()
                    if (startChanged || startEffect == ComposerSentinels.empty) {
                        startEffect = BusyEffect(context2, null, 0.toByte())
                        composer19.updateRememberedValue(startEffect)
                    }
                    EffectHelpers.launchedEffect(startEffect as Function2<Any?, Any?, Any?>, composer19, blockNumber)

                    // A second changedInstance check is needed because each check and each
                    // rememberedValue read uses its own slot. Reusing startChanged would leave the
                    // slots for the second effect out of step.
                    val endChanged = composer19.changedInstance(context2)
                    var endEffect = composer19.rememberedValue()
                    if (endChanged || endEffect == ComposerSentinels.empty) {
                        endEffect = BusyEffect(context2, null, 1.toByte())
                        composer19.updateRememberedValue(endEffect)
                    }
                    EffectHelpers.launchedEffect(endEffect as Function2<Any?, Any?, Any?>, composer19, blockNumber)

                    countdownPeriod.content(blockNumber, bl, composer19, 0)
                } else {
                    composer19.skipToGroupEnd()
                }
            }
        }
        // Every branch that completes normally ends here, so invoke returns Unit whichever case
        // ran.
        return Unit
    }
}
