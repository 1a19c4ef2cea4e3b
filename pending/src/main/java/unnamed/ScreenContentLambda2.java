/*
 * Implements a four-argument function that Compose calls with a receiver, a value, the Composer
 * and changed flags. Depending on variant it emits one of five kinds of content: a chat layout, a
 * three-tab settings body, a refresh-box chart wrapper, a transfer form or a lazy chain list. Six
 * captured objects are held untyped and cast back to the types each branch expects, so each
 * constructor's argument order must match the casts in invoke. Every branch first uses the changed
 * flags to decide whether to run or to skip to the group end. Callbacks are kept in the Composer's
 * remembered slots, which keeps them across recomposition and rebuilds them only when their inputs
 * change.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
import kotlin.jvm.internal.FunctionBase;

// Several composable content lambdas in one class; the variant selects which content is emitted.
public final class ScreenContentLambda2 implements Function4 {
    /**
     * Selects the branch in invoke: 0, 1, 2 or 3, with any other value taking the last branch.
     */
    public final byte variant;
    /**
     * Captured objects whose meaning depends on variant; each branch of invoke casts them to the
     * types it needs.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object sixth;
    public final Object fourth;

    /**
     * Stores each argument in the field with the same name.
     */
    public ScreenContentLambda2(Object first, Function1 second, Object third, Object fourth, Lambda fifth,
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
     * The fifth positional argument is stored in sixth and the sixth in fifth, so callers must
     * pass sixth before fifth.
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

    /**
     * Fixes variant 2 and stores the arguments in the layout that case 2 casts back: third holds
     * the refreshing state; second, fifth and sixth hold the three actions; fourth holds the
     * details state.
     */
    public ScreenContentLambda2(ChartViewModel model, MutableStateValue refreshingState,
            BoundMethodReference firstAction, BoundMethodReference secondAction, BoundMethodReference thirdAction,
            MutableStateValue detailsState) {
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
        // Copies the fields into locals and fetches Composer.Companion.getEmpty(), the marker that
        // rememberedValue returns for a slot that holds nothing yet.
        byte variant = this.variant;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Always false; it makes the skip test in case 2 and in the last branch equal to (changed
        // & 0x81) != 128.
        boolean skipDefault = false;
        switch (variant) {
            case 0:
                {
                    ChatController controller = (ChatController) first;
                    SupportChatViewModel model = (SupportChatViewModel) second;
                    State messagesState = (State) third;
                    State inputState = (State) fourth;
                    MutableStateValue selectionState = (MutableStateValue) sixth;
                    State phaseState = (State) fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    Alignment placeholderAlignment = Alignments.PLACEHOLDER_ALIGNMENT;
                    // Bit 0 of changed forces the body to run. With changed = 128 the masked value
                    // is 128, the test is false and the composer may skip. With changed = 129 or 0
                    // the masked value is not 128, so the body runs.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        // Opens a column filling the full width. The steps down to setting the
                        // modifier follow the node sequence: start a reusable node, create it or
                        // reuse it, then set the measure policy, composition locals, key hash and
                        // modifier.
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        // Takes the key hash from the composer's current composite key, folded
                        // from a long to an int.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // createNode runs only while new content is being inserted; on
                        // recomposition the existing node is reused.
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeHelpers.setNodeValue(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeHelpers.setNodeValue(setLocals, composer, locals);
                        Integer hash = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeHelpers.setNodeValue(setKeyHash, composer, hash);
                        ListComposables.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeHelpers.setNodeValue(setModifier, composer, materialized);
                        // The box inside the column has weight 1 and fills its size, so it takes
                        // the space left after the input bar below it.
                        Modifier weighted = new WeightElement(1.0F, true).combine(SizeModifiers.FULL_SIZE);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.setNodeValue(setPolicy, composer, boxPolicy);
                        ComposeHelpers.setNodeValue(setLocals, composer, boxLocals);
                        ListComposables.setKeyHash(boxHashCode, composer, setKeyHash, composer);
                        ComposeHelpers.setNodeValue(setModifier, composer, boxModifier);
                        // Reads the message list and the input text from their State holders
                        // during composition, which ties this content to those states.
                        List messages = (List) messagesState.getValue();
                        String input = (String) inputState.getValue();
                        // Remembered slots are read in the same order on every pass. This lambda
                        // has no key, so it is created on first composition, when the slot is
                        // empty, and reused after that.
                        Object selectAction = composer.rememberedValue();
                        if (selectAction == empty) {
                            selectAction = new StateUpdateLambda(selectionState, (byte) 3);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function1 onSelect = (Function1) selectAction;
                        boolean modelChanged = composer.changedInstance(model);
                        Object retryAction = composer.rememberedValue();
                        // The retry reference is rebuilt whenever the view model instance differs
                        // from the recorded one, so it stays bound to the current model.
                        if (modelChanged || retryAction == empty) {
                            retryAction = new BoundMethodReference(1, model, SupportChatViewModel.class, "retry",
                                    "retry(Lcom/wallet/core/primitives/SupportMessage;)Lkotlinx/coroutines/Job;", 8,
                                    (byte) 12);
                            composer.updateRememberedValue(retryAction);
                        }
                        Composables.messageList(messages, input, onSelect, (Function1) retryAction, composer, 384);
                        // Chooses what to draw over the list from the phase: Rows draws nothing,
                        // Empty draws a padded placeholder and Error a padded error row. Each
                        // branch opens a replace group with its own key so the slot table can tell
                        // them apart, and any other phase throws.
                        GemListPhase phase = (GemListPhase) phaseState.getValue();
                        if (Checks.equal(phase, GemListPhase.Rows.INSTANCE)) {
                            // Emits an empty group so this branch still takes up a group, like the
                            // other two.
                            composer.startReplaceGroup(-487806003);
                            composer.endReplaceGroup();
                        } else {
                            boolean isEmpty = phase instanceof GemListPhase.Empty;
                            BoxContentScope boxScope = BoxContentScope.INSTANCE;
                            if (isEmpty) {
                                composer.startReplaceGroup(-487804196);
                                FormComposables.emptyContent(((GemListPhase.Empty) phase).getState(),
                                        PaddingModifiers.padding(boxScope.align(modifier, placeholderAlignment), 16.0F),
                                        null, null, composer, 0, 12);
                                composer.endReplaceGroup();
                            } else {
                                if (!(phase instanceof GemListPhase.Error)) {
                                    throw GroupErrors.unexpectedBranch(composer, -487807629, false);
                                }
                                composer.startReplaceGroup(-487796890);
                                GemListRow.Error errorRow = new GemListRow.Error(((GemListPhase.Error) phase).getError());
                                Modifier errorModifier = PaddingModifiers.padding(boxScope.align(modifier, placeholderAlignment), 16.0F);
                                ListRows.listRow(errorRow, ButtonSize.Single, errorModifier, null, null, null, null, null,
                                        composer, 48, 248);
                                composer.endReplaceGroup();
                            }
                        }
                        // Closes the box; the input bar that follows is placed in the column after
                        // the box.
                        composer.endNode();
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object controllerAction = composer.rememberedValue();
                        if (controllerChanged || controllerAction == empty) {
                            controllerAction = new ControllerLambda(controller, (byte) 3);
                            composer.updateRememberedValue(controllerAction);
                        }
                        Function0 onControllerAction = (Function0) controllerAction;
                        // Gets its own changedInstance check and slot, because each remember reads
                        // the next slot in sequence.
                        boolean modelChangedForSend = composer.changedInstance(model);
                        Object sendAction = composer.rememberedValue();
                        if (modelChangedForSend || sendAction == empty) {
                            sendAction = new BoundMethodReference(1, model, SupportChatViewModel.class, "sendText",
                                    "sendText(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, (byte) 13);
                            composer.updateRememberedValue(sendAction);
                        }
                        ChatInputs.inputBar(onControllerAction, (Function1) sendAction, composer, 0);
                        // Closes the column; the two endNode calls pair with the two
                        // startReusableNode calls.
                        composer.endNode();
                    } else {
                        // On a skip the composer jumps past this group and keeps what it emitted
                        // before.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ChainSettingsViewModel model = (ChainSettingsViewModel) first;
                    ListScrollState listState = (ListScrollState) second;
                    UiScope uiScope = (UiScope) third;
                    DetailsState detailsState = (DetailsState) fourth;
                    State settingsState = (MutableStateValue) sixth;
                    MutableStateValue sheetState = (MutableStateValue) fifth;
                    ChainSettingsTab tab = (ChainSettingsTab) value;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    // When the caller left the value's flag bits (mask 0x30) unset, they are
                    // filled in by comparing the tab's ordinal: 32 if it changed, 16 if it is the
                    // same.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(tab.ordinal()) ? 32 : 16;
                    }
                    // Skips only when the value bits say "same" and bit 7 is set with no force
                    // bit. With changed = 144, 144 & 0x91 = 144 and the test is false. With
                    // changed = 160 (tab changed) the mask gives 128, so the body runs.
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // Ordinal 0 shows the chain list, 1 the node settings and 2 the tab
                        // content with a sheet action; any other ordinal throws through
                        // GroupErrors.unexpectedBranch.
                        int ordinal = tab.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw GroupErrors.unexpectedBranch(composer, -350773451, false);
                                }
                                composer.startReplaceGroup(-350730650);
                                Object sheetAction = composer.rememberedValue();
                                // The sheet action captures only sheetState, so it is created once
                                // and kept.
                                if (sheetAction == empty) {
                                    sheetAction = new StateActionLambda(sheetState, (byte) 0);
                                    composer.updateRememberedValue(sheetAction);
                                }
                                SettingsScreens.tabContent((Function0) sheetAction, null, composer, 6);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-350753352);
                                ChainSettingsState state = (ChainSettingsState) settingsState.getValue();
                                boolean modelChanged = composer.changedInstance(model);
                                Object modelAction = composer.rememberedValue();
                                // Rebuilt whenever the model instance changes.
                                if (modelChanged || modelAction == empty) {
                                    modelAction = new ViewModelActionLambda(model, (byte) 27);
                                    composer.updateRememberedValue(modelAction);
                                }
                                NodeSettings.content(state, detailsState, (Function1) modelAction, composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(2010958389);
                            // Reads the chain list from the current settings state and the filter
                            // from the model.
                            GemChainList chains = ((ChainSettingsState) settingsState.getValue()).chainList;
                            FilterState filter = model.filterState;
                            // Uses | instead of || so both change checks run on every pass. Each
                            // check records a value in its own slot, and skipping one would shift
                            // every slot read after it.
                            boolean inputsChanged = composer.changedInstance(model) | composer.changed(uiScope);
                            Object selectAction = composer.rememberedValue();
                            if (inputsChanged || selectAction == empty) {
                                selectAction = new SelectionLambda(model, uiScope, sheetState, (byte) 16);
                                composer.updateRememberedValue(selectAction);
                            }
                            ChainLists.chainList(chains, filter, listState, (Function1) selectAction, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ChartViewModel model = (ChartViewModel) first;
                    State refreshingState = (State) third;
                    BoundMethodReference firstAction = (BoundMethodReference) second;
                    BoundMethodReference secondAction = (BoundMethodReference) fifth;
                    BoundMethodReference thirdAction = (BoundMethodReference) sixth;
                    State detailsState = (State) fourth;
                    ContentScope scope = (ContentScope) receiver;
                    ContentPadding padding = (ContentPadding) value;
                    Composer composer = (Composer) composerObject;
                    // The flags come from CompositionSupport.readChangedFlags, which is given the
                    // raw flags, the receiver and the padding.
                    int changed = CompositionSupport.readChangedFlags((Integer) changedFlags, scope, padding);
                    // Same skip rule as case 0, because skipDefault is false.
                    if (composer.shouldExecute((changed & 0x81) != 128 ? true : skipDefault, changed & 1)) {
                        boolean refreshing = (Boolean) refreshingState.getValue();
                        boolean modelChanged = composer.changedInstance(model);
                        Object refreshAction = composer.rememberedValue();
                        // The refresh callback is rebuilt whenever the model instance changes.
                        if (modelChanged || refreshAction == empty) {
                            refreshAction = new ModelCallbackLambda(model, (byte) 21);
                            composer.updateRememberedValue(refreshAction);
                        }
                        Function0 onRefresh = (Function0) refreshAction;
                        RefreshDefaults refreshDefaults = RefreshDefaults.INSTANCE;
                        // Wraps the chart content in a refresh box coloured with the theme's
                        // surface colour. The content is a remembered composable lambda under a
                        // fixed key, carrying the model, the three actions and the details state.
                        RefreshBoxes.refreshBox(refreshing, onRefresh, null, null,
                                ((ThemeValues) composer.consume(ThemeLocals.COLORS)).colors.surface,
                                ComposableLambdas.rememberLambda(1976716447,
                                        new ChartContentLambda(model, firstAction, secondAction, thirdAction,
                                                detailsState, (byte) 6),
                                        composer),
                                composer, 196608, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    TransferState state = (TransferState) first;
                    Function1 onNetworkClick = (Function1) second;
                    Function1 onAddressChange = (Function1) third;
                    Function1 onAddressAction = (Function1) fourth;
                    Function1 onMemoChange = (Function1) fifth;
                    MutableStateValue scanState = (MutableStateValue) sixth;
                    ContentScope scope = (ContentScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    // When the receiver's bits (mask 6) are unset, they are filled in from
                    // composer.changed(scope): 4 if it changed, 2 if it is the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skips when the receiver is unchanged: changed = 130 masks to 130 and the
                    // test is false, while 132 masks to 128 and the body runs.
                    if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                        Headers.sectionTitle(StringResources.get(R.string.transfer_network, composer), null, composer, 0, 2);
                        // Builds the network row from the chain of the state's asset.
                        GemChainRow row = GemstoneKt.chainRow(state.asset.chain);
                        IconSpec trailingIcon = RowIcons.TRAILING;
                        // The click lambda is rebuilt whenever the onNetworkClick reference
                        // changes.
                        boolean callbackChanged = composer.changed(onNetworkClick);
                        Object clickAction = composer.rememberedValue();
                        if (callbackChanged || clickAction == empty) {
                            clickAction = new CallbackLambda(onNetworkClick, (byte) 27);
                            composer.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        Composables.chainRowItem(row, null, ButtonSize.Single, null, trailingIcon, onClick, composer,
                                24960, 10);
                        String address = state.address;
                        String addressLabel = StringResources.get(R.string.common_address, composer);
                        GemNameIndicator nameIndicator = state.nameIndicator;
                        // Tags the address field with a fixed test tag string.
                        Modifier fieldModifier = TagModifiers.withTag(modifier, "addressInputField");
                        String supportingText = state.supportingText;
                        Object scanAction = composer.rememberedValue();
                        // The scan action depends only on scanState, so it is created once.
                        if (scanAction == empty) {
                            scanAction = new StateActionLambda(scanState, (byte) 17);
                            composer.updateRememberedValue(scanAction);
                        }
                        // Forwards the receiver's flag bits (changed & 0xe) because scope is
                        // addressField's first argument, combined with fixed bits.
                        FormComposables.addressField(scope, address, addressLabel, onAddressChange, fieldModifier,
                                nameIndicator, supportingText, false, onAddressAction, (Function0) scanAction, null,
                                composer, changed & 0xe | 0x30006000, 576);
                        // The memo field appears only when memoEnabled is set; the other branch
                        // emits an empty group under its own key so the two branches stay
                        // distinct.
                        if (state.memoEnabled) {
                            composer.startReplaceGroup(161774926);
                            MemoFields.memoField(state.memo, StringResources.get(R.string.transfer_memo, composer),
                                    onMemoChange, null, null, composer, 0, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(161965204);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Unpacks the captured list state, callbacks, filter, chains and row content.
                    ListScrollState listState = (ListScrollState) first;
                    Function1 onSelect = (Function1) second;
                    FilterState filter = (FilterState) third;
                    GemChainList chains = (GemChainList) fourth;
                    Function3 rowContent = (Function3) fifth;
                    Function1 onToggle = (Function1) sixth;
                    ContentScope scope = (ContentScope) receiver;
                    ContentPadding padding = (ContentPadding) value;
                    Composer composer = (Composer) composerObject;
                    // Same flag handling and skip rule as case 2.
                    int changed = CompositionSupport.readChangedFlags((Integer) changedFlags, scope, padding);
                    if (composer.shouldExecute((changed & 0x81) != 128 ? true : skipDefault, changed & 1)) {
                        // All five change checks run on every pass because | does not
                        // short-circuit; the list content lambda is rebuilt if any of these inputs
                        // changed.
                        boolean inputsChanged = composer.changed(filter) | composer.changed(onSelect)
                                | composer.changed(chains) | composer.changed(rowContent)
                                | composer.changed(onToggle);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            content = new ListContentLambda(onSelect, chains, filter, rowContent, onToggle, (byte) 16);
                            composer.updateRememberedValue(content);
                        }
                        Function1 listContent = (Function1) content;
                        // Lays out a lazy column driven by listState, with the remembered content
                        // lambda supplying the items.
                        ComposeHelpers.lazyColumn(Modifier.Companion, listState, null, false, null, null, null,
                                false, null, listContent, composer, 6, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
