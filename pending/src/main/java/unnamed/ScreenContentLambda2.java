package unnamed;

import kotlin.Unit;

import com.duewallet.app.R;
import com.brireria.android.features.assets.viewmodels.market.ChartViewModel;
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel;
import com.brireria.android.features.support.viewmodels.SupportChatViewModel;

import java.util.List;

import uniffi.gemstone.GemChainList;
import uniffi.gemstone.GemChainRow;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemNameIndicator;
import uniffi.gemstone.GemstoneKt;

// Several composable content lambdas in one class; the variant selects which content is emitted.
public final class ScreenContentLambda2 implements QuadFunction {
    /**
     * Selects the branch in invoke: 0 support chat, 1 chain settings tab, 2 chart refresh box, 3
     * transfer network and address form, any other value chain list.
     */
    public final byte variant;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object sixth;
    public final Object fourth;

    /**
     * The same six slots hold different types per variant; invoke casts them by variant, so
     * argument order has to match the branch that reads them.
     */
    public ScreenContentLambda2(Object first, UnaryFunction second, Object third, Object fourth, FunctionBase fifth,
            Object sixth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Here the fifth and sixth arguments are assigned to the swapped slots; callers have to pass
     * them in the order invoke expects.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, MutableStateValue sixth,
            MutableStateValue fifth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    public ScreenContentLambda2(ChartViewModel model, MutableStateValue refreshingState,
            BoundMethodReference firstAction, BoundMethodReference secondAction, BoundMethodReference thirdAction,
            MutableStateValue detailsState) {
        // Fixed to variant 2; the actions are stored into second, fifth and sixth, and
        // detailsState into fourth, matching the casts in case 2.
        variant = 2;
        first = model;
        third = refreshingState;
        second = firstAction;
        fifth = secondAction;
        this.sixth = thirdAction;
        fourth = detailsState;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerObject, Object changedFlags) {
        byte variant = this.variant;
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SlotMarker empty = SlotMarkers.EMPTY;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean skipDefault = false;
        switch (variant) {
            case 0:
                {
                    ChatController controller = (ChatController) first;
                    SupportChatViewModel model = (SupportChatViewModel) second;
                    StateValue messagesState = (StateValue) third;
                    StateValue inputState = (StateValue) fourth;
                    MutableStateValue selectionState = (MutableStateValue) sixth;
                    StateValue phaseState = (StateValue) fifth;
                    CompositionWriter composer = (CompositionWriter) composerObject;
                    int changed = (Integer) changedFlags;
                    BoxAlignment placeholderAlignment = Alignments.PLACEHOLDER_ALIGNMENT;
                    // Bit 0 forces a run; otherwise the body is skipped only when the changed bits
                    // under 0x81 equal 128, i.e. nothing relevant changed.
                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128)) {
                        UiModifier fullWidth = SizeModifiers.fillWidth(modifier, 1.0F);
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.DEFAULT_VERTICAL,
                                Alignments.COLUMN_ALIGNMENT, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Composables.materialize(composer, fullWidth);
                        // The outer column node is created on first composition and reused
                        // afterwards; every setter below has to run in this order for both paths.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = NodeFactories.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeHelpers.setNodeValue(setPolicy, composer, columnPolicy);
                        NodeUpdater setLocals = NodeSetters.SET_LOCALS;
                        ComposeHelpers.setNodeValue(setLocals, composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeHelpers.setNodeValue(setKeyHash, composer, hash);
                        ComposeHelpers.finishNodeSetup(composer);
                        NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
                        ComposeHelpers.setNodeValue(setModifier, composer, materialized);
                        // The weighted box takes the space left over, so the input bar placed
                        // after it stays at the bottom.
                        UiModifier weighted = new WeightElement(1.0F, true).combine(SizeModifiers.FULL_SIZE);
                        LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_ALIGNMENT, false);
                        int boxHashCode = Long.hashCode(composer.keyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxModifier = Composables.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeHelpers.setNodeValue(setPolicy, composer, boxPolicy);
                        ComposeHelpers.setNodeValue(setLocals, composer, boxLocals);
                        CompositionSupport.setKeyHash(boxHashCode, composer, setKeyHash, composer);
                        ComposeHelpers.setNodeValue(setModifier, composer, boxModifier);
                        List messages = (List) messagesState.getValue();
                        String input = (String) inputState.getValue();
                        // Remembered slots are read in a fixed order; adding, removing or
                        // reordering a readRemembered call shifts every later slot.
                        Object selectAction = composer.readRemembered();
                        if (selectAction == empty) {
                            selectAction = new StateUpdateLambda(selectionState, (byte) 3);
                            composer.writeRemembered(selectAction);
                        }
                        UnaryFunction onSelect = (UnaryFunction) selectAction;
                        boolean modelChanged = composer.hasChangedInstance(model);
                        Object retryAction = composer.readRemembered();
                        // The retry reference is rebuilt when the model instance changes, so it
                        // never points at a stale view model.
                        if (modelChanged || retryAction == empty) {
                            retryAction = new BoundMethodReference(1, model, SupportChatViewModel.class, "retry",
                                    "retry(Lcom/wallet/core/primitives/SupportMessage;)Lkotlinx/coroutines/Job;", 8,
                                    (byte) 12);
                            composer.writeRemembered(retryAction);
                        }
                        Composables.messageList(messages, input, onSelect, (UnaryFunction) retryAction, composer, 384);
                        GemListPhase phase = (GemListPhase) phaseState.getValue();
                        // When rows are shown, an empty group is still emitted to keep the group
                        // structure stable between branches.
                        if (Checks.equal(phase, GemListPhase.Rows.INSTANCE)) {
                            composer.startGroup(-487806003);
                            composer.endGroup(false);
                        } else {
                            boolean isEmpty = phase instanceof GemListPhase.Empty;
                            BoxContentScope boxScope = BoxContentScope.INSTANCE;
                            if (isEmpty) {
                                composer.startGroup(-487804196);
                                FormComposables.emptyContent(((GemListPhase.Empty) phase).getState(),
                                        Paddings.withPadding(boxScope.align(modifier, placeholderAlignment), 16.0F),
                                        null, null, composer, 0, 12);
                                composer.endGroup(false);
                            } else {
                                if (!(phase instanceof GemListPhase.Error)) {
                                    // Any phase other than Rows, Empty or Error is treated as an
                                    // impossible branch and throws.
                                    throw GroupErrors.unexpectedBranch(composer, -487807629, false);
                                }
                                composer.startGroup(-487796890);
                                GemListRow.Error errorRow = new GemListRow.Error(((GemListPhase.Error) phase).getError());
                                UiModifier errorModifier = Paddings.withPadding(boxScope.align(modifier, placeholderAlignment), 16.0F);
                                ListRows.listRow(errorRow, ListPosition.Single, errorModifier, null, null, null, null, null,
                                        composer, 48, 248);
                                composer.endGroup(false);
                            }
                        }
                        // Closes the box node; the following endGroup(true) closes the column once
                        // the input bar is added.
                        composer.endGroup(true);
                        boolean controllerChanged = composer.hasChangedInstance(controller);
                        Object controllerAction = composer.readRemembered();
                        if (controllerChanged || controllerAction == empty) {
                            controllerAction = new ControllerLambda(controller, (byte) 3);
                            composer.writeRemembered(controllerAction);
                        }
                        NoArgFunction onControllerAction = (NoArgFunction) controllerAction;
                        boolean modelChangedForSend = composer.hasChangedInstance(model);
                        Object sendAction = composer.readRemembered();
                        if (modelChangedForSend || sendAction == empty) {
                            sendAction = new BoundMethodReference(1, model, SupportChatViewModel.class, "sendText",
                                    "sendText(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, (byte) 13);
                            composer.writeRemembered(sendAction);
                        }
                        ChatInputs.inputBar(onControllerAction, (UnaryFunction) sendAction, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    ChainSettingsViewModel model = (ChainSettingsViewModel) first;
                    ListScrollState listState = (ListScrollState) second;
                    UiScope uiScope = (UiScope) third;
                    DetailsState detailsState = (DetailsState) fourth;
                    StateValue settingsState = (MutableStateValue) sixth;
                    MutableStateValue sheetState = (MutableStateValue) fifth;
                    ChainSettingsTab tab = (ChainSettingsTab) value;
                    CompositionWriter composer = (CompositionWriter) composerObject;
                    int changed = (Integer) changedFlags;
                    // Bits 0x30 empty means the caller supplied no change info for tab, so it is
                    // computed here: 32 changed, 16 unchanged.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.hasChangedInt(tab.ordinal()) ? 32 : 16;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x91) != 144)) {
                        int ordinal = tab.ordinal();
                        // The tab ordinal chooses content: 0 chain list, 1 node settings, 2 a
                        // sheet action; anything else throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw GroupErrors.unexpectedBranch(composer, -350773451, false);
                                }
                                composer.startGroup(-350730650);
                                Object sheetAction = composer.readRemembered();
                                if (sheetAction == empty) {
                                    sheetAction = new StateActionLambda(sheetState, (byte) 0);
                                    composer.writeRemembered(sheetAction);
                                }
                                SettingsScreens.tabContent((NoArgFunction) sheetAction, null, composer, 6);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-350753352);
                                ChainSettingsState state = (ChainSettingsState) settingsState.getValue();
                                boolean modelChanged = composer.hasChangedInstance(model);
                                Object modelAction = composer.readRemembered();
                                if (modelChanged || modelAction == empty) {
                                    modelAction = new ViewModelActionLambda(model, (byte) 27);
                                    composer.writeRemembered(modelAction);
                                }
                                NodeSettings.content(state, detailsState, (UnaryFunction) modelAction, composer, 0);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startGroup(2010958389);
                            GemChainList chains = ((ChainSettingsState) settingsState.getValue()).chainList;
                            FilterState filter = model.filterState;
                            // Non-short-circuit | makes both hasChanged calls run, as each one
                            // consumes a slot.
                            boolean inputsChanged = composer.hasChangedInstance(model) | composer.hasChanged(uiScope);
                            Object selectAction = composer.readRemembered();
                            if (inputsChanged || selectAction == empty) {
                                selectAction = new SelectionLambda(model, uiScope, sheetState, (byte) 16);
                                composer.writeRemembered(selectAction);
                            }
                            ChainLists.chainList(chains, filter, listState, (UnaryFunction) selectAction, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    ChartViewModel model = (ChartViewModel) first;
                    StateValue refreshingState = (StateValue) third;
                    BoundMethodReference firstAction = (BoundMethodReference) second;
                    BoundMethodReference secondAction = (BoundMethodReference) fifth;
                    BoundMethodReference thirdAction = (BoundMethodReference) sixth;
                    StateValue detailsState = (StateValue) fourth;
                    ContentScope scope = (ContentScope) receiver;
                    ContentPadding padding = (ContentPadding) value;
                    CompositionWriter composer = (CompositionWriter) composerObject;
                    // The changed flags get merged with change checks for scope and padding before
                    // the skip test.
                    int changed = CompositionSupport.readChangedFlags((Integer) changedFlags, scope, padding);
                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128 ? true : skipDefault)) {
                        boolean refreshing = (Boolean) refreshingState.getValue();
                        boolean modelChanged = composer.hasChangedInstance(model);
                        Object refreshAction = composer.readRemembered();
                        if (modelChanged || refreshAction == empty) {
                            refreshAction = new ModelCallbackLambda(model, (byte) 21);
                            composer.writeRemembered(refreshAction);
                        }
                        NoArgFunction onRefresh = (NoArgFunction) refreshAction;
                        RefreshDefaults refreshDefaults = RefreshDefaults.INSTANCE;
                        // 196608 is 0x30000, a changed-flag argument passed to refreshBox.
                        RefreshBoxes.refreshBox(refreshing, onRefresh, null, null,
                                ((Theme) composer.readLocal(ThemeLocals.COLORS)).scheme.surface,
                                ComposableLambdas.rememberLambda(1976716447,
                                        new ChartContentLambda(model, firstAction, secondAction, thirdAction,
                                                detailsState, (byte) 6),
                                        composer),
                                composer, 196608, 12);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    TransferState state = (TransferState) first;
                    UnaryFunction onNetworkClick = (UnaryFunction) second;
                    UnaryFunction onAddressChange = (UnaryFunction) third;
                    UnaryFunction onAddressAction = (UnaryFunction) fourth;
                    UnaryFunction onMemoChange = (UnaryFunction) fifth;
                    MutableStateValue scanState = (MutableStateValue) sixth;
                    ContentScope scope = (ContentScope) receiver;
                    CompositionWriter composer = (CompositionWriter) composerObject;
                    int changed = (Integer) changedFlags;
                    // Bits 0b110 empty means scope's change state is unknown; 4 marks it changed,
                    // 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.hasChanged(scope) ? 4 : 2;
                    }
                    if (composer.shouldRun(changed & 1, (changed & 0x83) != 130)) {
                        Headers.sectionTitle(StringLookup.get(R.string.transfer_network, composer), null, composer, 0, 2);
                        GemChainRow row = GemstoneKt.chainRow(state.asset.chain);
                        IconSpec trailingIcon = RowIcons.TRAILING;
                        boolean callbackChanged = composer.hasChanged(onNetworkClick);
                        Object clickAction = composer.readRemembered();
                        if (callbackChanged || clickAction == empty) {
                            clickAction = new CallbackLambda(onNetworkClick, (byte) 27);
                            composer.writeRemembered(clickAction);
                        }
                        NoArgFunction onClick = (NoArgFunction) clickAction;
                        Composables.chainRowItem(row, null, ListPosition.Single, null, trailingIcon, onClick, composer,
                                24960, 10);
                        String address = state.address;
                        String addressLabel = StringLookup.get(R.string.common_address, composer);
                        GemNameIndicator nameIndicator = state.nameIndicator;
                        UiModifier fieldModifier = TagModifiers.withTag(modifier, "addressInputField");
                        String supportingText = state.supportingText;
                        Object scanAction = composer.readRemembered();
                        // The scan action captures only the state holder, so it is created once
                        // and never rebuilt.
                        if (scanAction == empty) {
                            scanAction = new StateActionLambda(scanState, (byte) 17);
                            composer.writeRemembered(scanAction);
                        }
                        FormComposables.addressField(scope, address, addressLabel, onAddressChange, fieldModifier,
                                nameIndicator, supportingText, false, onAddressAction, (NoArgFunction) scanAction, null,
                                composer, changed & 0xe | 0x30006000, 576);
                        // Both branches open a group so toggling the memo field keeps the
                        // composition slot layout aligned.
                        if (state.memoEnabled) {
                            composer.startGroup(161774926);
                            MemoFields.memoField(state.memo, StringLookup.get(R.string.transfer_memo, composer),
                                    onMemoChange, null, null, composer, 0, 24);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(161965204);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    ListScrollState listState = (ListScrollState) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    FilterState filter = (FilterState) third;
                    GemChainList chains = (GemChainList) fourth;
                    TernaryFunction rowContent = (TernaryFunction) fifth;
                    UnaryFunction onToggle = (UnaryFunction) sixth;
                    ContentScope scope = (ContentScope) receiver;
                    ContentPadding padding = (ContentPadding) value;
                    CompositionWriter composer = (CompositionWriter) composerObject;
                    int changed = CompositionSupport.readChangedFlags((Integer) changedFlags, scope, padding);
                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128 ? true : skipDefault)) {
                        // Non-short-circuit | so every input's change check runs and takes its
                        // slot.
                        boolean inputsChanged = composer.hasChanged(filter) | composer.hasChanged(onSelect)
                                | composer.hasChanged(chains) | composer.hasChanged(rowContent)
                                | composer.hasChanged(onToggle);
                        Object content = composer.readRemembered();
                        if (inputsChanged || content == empty) {
                            content = new ListContentLambda(onSelect, chains, filter, rowContent, onToggle, (byte) 16);
                            composer.writeRemembered(content);
                        }
                        UnaryFunction listContent = (UnaryFunction) content;
                        ComposeHelpers.lazyColumn(ModifierRoot.INSTANCE, listState, null, false, null, null, null,
                                false, null, listContent, composer, 6, 508);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
