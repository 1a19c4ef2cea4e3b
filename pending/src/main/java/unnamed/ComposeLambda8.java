/*
 * Packs several composable bodies into one three-argument callback: each constructor stores a kind
 * code and up to six captured values, and invoke switches on that code to run the matching body.
 * Each body casts the captured fields to the types it needs. It then casts the three invoke
 * arguments to a receiver scope, the Composer and the changed-flags integer, and asks the composer
 * whether it may skip. Some bodies emit layout nodes directly, such as a scrolling form with a
 * footer or a row around an input field. Others hand their values to another composable together
 * with remembered callbacks. Remembered values are read by position, so the order of remember
 * calls inside a branch must stay the same from one composition to the next.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import uniffi.gemstone.GemAddressRow;
import uniffi.gemstone.GemAmountSymbolPlacement;
import uniffi.gemstone.GemAutocloseFieldState;
import uniffi.gemstone.GemAutocloseViewState;
import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemPerpetualAmountSession;
import uniffi.gemstone.GemPriceAlertInput;
import uniffi.gemstone.PriceAlertDirection;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Composable body shared by several call sites; {@code kind} picks the body and the
 * remaining fields hold the values it captured.
 */
public final class ComposeLambda8 implements Callback3 {
    /**
     * Selects the body that invoke runs. Kinds 0 through 8 have their own branches, and any other
     * value falls through to the default transfer body.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind: for example, the field state in kind 0, the
     * section model in kind 5 and the key set in kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Captured callback or content. For most kinds this is a Function0 or Function1, but kind 4
     * keeps here the ContentChain that its branch wraps and renders.
     */
    public final Object callback;
    /**
     * In kinds 0, 1, 2, 4 and 7 the branch reads this as a MutableState. In kinds 3, 5, 6, 8 and
     * the default it holds another type, such as a mapper, layout lambda or direction.
     */
    public final Object fifth;

    /**
     * Builds the kind 2 body. fifth holds the observed state, first the content lambda that
     * receives its non-null value, second the state provider, callback the change handler, third
     * the close handler and fourth the action handler.
     */
    public ComposeLambda8(MutableState state, ComposableLambda content, StateProvider stateProvider, Function0 onChange, Function0 onClose, ActionHandler actionHandler) {
        kind = 2;
        fifth = state;
        first = content;
        second = stateProvider;
        callback = onChange;
        third = onClose;
        fourth = actionHandler;
    }

    /**
     * Builds the kind 5 body, whose branch passes these six values unchanged to the tab strip,
     * together with the column scope.
     */
    public ComposeLambda8(SectionModel section, Function0 onSelect, String title, ContentLabel label, Callback3 content, ComposableLambda layout) {
        kind = 5;
        first = section;
        callback = onSelect;
        third = title;
        second = label;
        fourth = content;
        fifth = layout;
    }

    /**
     * Builds the kind 6 body. The adapter in fifth is later wrapped in a composable lambda that
     * fills the asset row's content slot.
     */
    public ComposeLambda8(OpenAmountReference reference, AmountSource source, Function0 onClick, ChartValue chartValue, AssetOpenFunction openFunction, LambdaDispatchAdapter adapter) {
        kind = 6;
        first = reference;
        second = source;
        callback = onClick;
        third = chartValue;
        fourth = openFunction;
        fifth = adapter;
    }

    /**
     * General constructor with a caller-chosen kind, where the fifth slot is a MutableState and
     * the callback is a Listener. Nothing checks that the kind matches the value types; a mismatch
     * only shows up as a ClassCastException inside invoke.
     */
    public ComposeLambda8(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Listener listener, MutableState state, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
        callback = listener;
        fifth = state;
    }

    /**
     * General constructor with a caller-chosen kind, where fifth may be any value; kind 8 and the
     * default branch read fifth as a non-state value.
     */
    public ComposeLambda8(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, Listener listener, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
        fifth = fifthValue;
        callback = listener;
    }

    /**
     * Builds the kind 4 body. Note that entries go to fourth and state to fifth, the reverse of
     * the parameter order, and the starting content chain goes to callback.
     */
    public ComposeLambda8(Set keys, Object key, Set activeKeys, MutableState state, List entries, ContentChain content) {
        kind = 4;
        first = keys;
        second = key;
        third = activeKeys;
        fifth = state;
        fourth = entries;
        callback = content;
    }

    /**
     * Builds the kind 3 body. mapper turns the scope value into padding and actionMapper is
     * captured by the remembered action, while the three chart values go straight to the chart
     * screen.
     */
    public ComposeLambda8(ConfigMapper mapper, Function0 onClick, ChartValue firstChart, ChartValue secondChart, ChartValue thirdChart, ConfigMapper actionMapper) {
        kind = 3;
        first = mapper;
        callback = onClick;
        second = firstChart;
        third = secondChart;
        fourth = thirdChart;
        fifth = actionMapper;
    }

    /**
     * Runs the body chosen by kind and always returns Unit. scope is the receiver the caller
     * supplies: a column, row, modifier or other scope depending on the kind. composerArg is the
     * Composer, and changed is the change-flags integer whose low bits the branches test before
     * doing any work.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        byte kind = this.kind;
        // Node factory shared by the branches that emit layout nodes themselves: kinds 0 and 8.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        float weight = 1.0F;
        // Sentinel that rememberedValue returns for a slot never written. Each remember block
        // compares against it to decide whether to build and store a new value.
        Object empty = Composer.Companion.getEmpty();
        Object secondValue = second;
        Unit result = Unit.INSTANCE;
        Object callbackValue = this.callback;
        Object fifthValue = fifth;
        Object fourthValue = fourth;
        Object thirdValue = third;
        Object firstValue = first;
        switch (kind) {
            case 0:
                {
                    // Setters applied to every node that kind 0 emits, always in the same order:
                    // measure policy, composition locals, composite key hash, then modifier.
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    GemAutocloseFieldState state = (GemAutocloseFieldState) firstValue;
                    PerpetualAmountModel model = (PerpetualAmountModel) secondValue;
                    String rowKey = (String) thirdValue;
                    GemAutocloseViewState viewState = (GemAutocloseViewState) fourthValue;
                    MutableState sheetState = (MutableState) fifthValue;
                    Function0 onDone = (Function0) callbackValue;
                    ColumnReceiver column = (ColumnReceiver) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    // getClass() serves only as a null check on the receiver and throws
                    // NullPointerException if the scope is null; the same pattern appears in most
                    // branches.
                    column.getClass();
                    // The first argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, changed = 16 gives (16 & 0x11) == 16, so the composer
                    // may skip, while 0, 1 or 17 make it run the body.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // suggestions take the place of the done button while the focused field is empty
                        int showSuggestions = ImeState.isVisible(composer) && state != null && state.getText().length() == 0 ? 1 : 0;
                        // Outer column filling the width with the default content padding; it
                        // holds the scrolling part, the footer box and a final spacer.
                        Modifier columnModifier = ContentPadding.apply(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), ContentPadding.DEFAULT);
                        Alignment.Horizontal start = Alignments.START;
                        VerticalArrangement top = Arrangements.TOP;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        UiNode.Companion.getClass();
                        // Emits a reusable layout node. While the composer is inserting, a new
                        // node is created; otherwise the node already at this position is reused.
                        // The four setters below update it, and a matching endNode later closes
                        // it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtil.setNodeValue(policySetter, composer, columnPolicy);
                        ComposeUtil.setNodeValue(localsSetter, composer, locals);
                        ListComposables.setKeyHash(hashCode, composer, keyHashSetter, composer);
                        ComposeUtil.setNodeValue(modifierSetter, composer, materialized);
                        // Inner column that takes the remaining height (weight 1, fill true) and
                        // scrolls vertically, so the footer box added after it stays outside the
                        // scrolling area.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(new WeightModifier(1.0F, true), ScrollModifiers.rememberScrollState(composer), true);
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtil.setNodeValue(policySetter, composer, innerPolicy);
                        ComposeUtil.setNodeValue(localsSetter, composer, innerLocals);
                        ListComposables.setKeyHash(innerHash, composer, keyHashSetter, composer);
                        ComposeUtil.setNodeValue(modifierSetter, composer, innerModifier);
                        rowKey.getClass();
                        // The header shows the session's open row for rowKey, read from the
                        // model's current session state on every run of this body.
                        ListRows.headerRow(((GemPerpetualAmountSession) model.sessionState.getValue()).openRow(rowKey), ButtonSize.Single, null, false, null,
                                null, composer, 48, 60);
                        Spacers.spacer(0, composer);
                        // Replace group around the loop, so the variable number of price rows is
                        // grouped as one unit.
                        composer.startReplaceGroup(1627493116);
                        // Each price row gets a button position from its index and the list size.
                        // With three rows the positions come from forPosition(0, 3),
                        // forPosition(1, 3) and forPosition(2, 3).
                        Iterator<GemListRow> iterator = viewState.getPriceRows().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                io.indexOverflow();
                                throw null;
                            }
                            GemListRow row = (GemListRow) next;
                            int size = viewState.getPriceRows().size();
                            ButtonSize.Companion.getClass();
                            ListRowViews.listRow(row, ButtonSize.forPosition(index, size), null, null, null, null, null, null, composer, 0, 252);
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        Spacers.spacer(0, composer);
                        GemAutocloseFieldState takeProfit = viewState.getTakeProfit();
                        // The clear action is rebuilt whenever the model instance changes. Byte 0
                        // is used for the take-profit field and byte 1 for the stop-loss field
                        // below.
                        boolean modelChanged = composer.changedInstance(model);
                        Object clearTakeProfit = composer.rememberedValue();
                        if (modelChanged || clearTakeProfit == empty) {
                            clearTakeProfit = new AutocloseClearAction(model, (byte) 0);
                            composer.updateRememberedValue(clearTakeProfit);
                        }
                        Function1 onClearTakeProfit = (Function1) clearTakeProfit;
                        Object takeProfitUpdate = composer.rememberedValue();
                        MutableState rememberedSheetState;
                        // The update action is stored only while its slot is empty, so it keeps
                        // the sheet state from the first composition even if a different
                        // MutableState arrives later. The stop-loss update below follows the same
                        // rule with byte 4.
                        if (takeProfitUpdate == empty) {
                            takeProfitUpdate = new StateUpdateAction(rememberedSheetState = sheetState, (byte) 3);
                            composer.updateRememberedValue(takeProfitUpdate);
                        } else {
                            rememberedSheetState = sheetState;
                        }
                        AutocloseViews.autocloseField(takeProfit, onClearTakeProfit, (Function1) takeProfitUpdate, composer, 384);
                        Spacers.spacer(0, composer);
                        GemAutocloseFieldState stopLoss = viewState.getStopLoss();
                        boolean modelChangedAgain = composer.changedInstance(model);
                        Object clearStopLoss = composer.rememberedValue();
                        if (modelChangedAgain || clearStopLoss == empty) {
                            clearStopLoss = new AutocloseClearAction(model, (byte) 1);
                            composer.updateRememberedValue(clearStopLoss);
                        }
                        Function1 onClearStopLoss = (Function1) clearStopLoss;
                        Object stopLossUpdate = composer.rememberedValue();
                        if (stopLossUpdate == empty) {
                            stopLossUpdate = new StateUpdateAction(rememberedSheetState, (byte) 4);
                            composer.updateRememberedValue(stopLossUpdate);
                        }
                        AutocloseViews.autocloseField(stopLoss, onClearStopLoss, (Function1) stopLossUpdate, composer, 384);
                        // Closes the inner scrolling column; the footer box that follows becomes
                        // its sibling inside the outer column.
                        composer.endNode();
                        // Footer box padded horizontally by the theme's content padding, with its
                        // content aligned top-start.
                        Modifier footerModifier = PaddingModifiers.paddingSymmetric(modifier, Spacers.contentPadding(composer), 0.0F, 2);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtil.setNodeValue(policySetter, composer, boxPolicy);
                        ComposeUtil.setNodeValue(localsSetter, composer, footerLocals);
                        ListComposables.setKeyHash(footerHash, composer, keyHashSetter, composer);
                        ComposeUtil.setNodeValue(modifierSetter, composer, footerMaterialized);
                        // Chosen from showSuggestions: the chips replace the done button, and each
                        // branch has its own replace group so switching between them swaps the
                        // footer content cleanly.
                        if (showSuggestions != 0) {
                            composer.startReplaceGroup(-1617852739);
                            List<GemFormattedNumber> suggestions = state.getSuggestions();
                            // The suggestion action captures both model and field state, so it is
                            // rebuilt when either changes.
                            boolean changedInputs = composer.changedInstance(model) | composer.changed(state);
                            Object onSuggestion = composer.rememberedValue();
                            if (changedInputs || onSuggestion == empty) {
                                onSuggestion = new SuggestionAction(model, state, (byte) 7);
                                composer.updateRememberedValue(onSuggestion);
                            }
                            io.suggestionChips(suggestions, null, (Function1) onSuggestion, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1617555604);
                            String doneLabel = StringResources.stringResource(R.string.common_done, composer);
                            // Done button whose enabled flag comes from the view state's confirm
                            // flag; the confirm action is rebuilt when the model or onDone
                            // changes.
                            ButtonState buttonState = ButtonStates.create(2, viewState.getConfirmEnabled(), false);
                            boolean changedInputs = composer.changedInstance(model) | composer.changed(onDone);
                            Object onConfirm = composer.rememberedValue();
                            if (changedInputs || onConfirm == empty) {
                                onConfirm = new ConfirmAction(model, onDone, (byte) 5);
                                composer.updateRememberedValue(onConfirm);
                            }
                            Buttons.button(doneLabel, null, buttonState, null, null, (Function0) onConfirm, composer, 0, 26);
                            composer.endReplaceGroup();
                        }
                        // Closes the footer box. The spacer that follows lands in the outer
                        // column, which the last endNode closes.
                        composer.endNode();
                        Spacers.spacer(0, composer);
                        composer.endNode();
                    } else {
                        // Nothing changed, so the composer keeps the previously emitted content
                        // for this group.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    ButtonSize position = (ButtonSize) firstValue;
                    GemAddressRow row = (GemAddressRow) secondValue;
                    Context context = (Context) thirdValue;
                    ImageSource imageSource = (ImageSource) fourthValue;
                    Function0 onClick = (Function0) callbackValue;
                    MutableState state = (MutableState) fifthValue;
                    // In this kind the scope argument is a Modifier passed by the caller, not a
                    // layout scope.
                    Modifier rowModifier = (Modifier) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    rowModifier.getClass();
                    // When the caller left the modifier's change bits (bits 1 and 2) unset, they
                    // are filled in here: 4 if the composer sees a changed modifier, 2 if not.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(rowModifier) ? 4 : 2;
                    }
                    // Skipping needs bits 1 and 4 set with bit 0 clear. Example: changed = 16 with
                    // an unchanged modifier becomes 18, and 18 & 0x13 == 18, so the composer may
                    // skip. A changed modifier gives 20, and 20 & 0x13 == 16, so the body runs.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // The address row receives two composable lambdas built from the captured
                        // values. The shift moves the modifier's change bits from bits 1–3 into
                        // bits 7–9, the slot of its third parameter. For example, 20 << 6 & 0x380
                        // gives 0x100, so the flags become 0x136.
                        AddressRows.addressRow(Composables.lambda(1843048184, new RowTextLambda(row, context, (byte) 6), composer),
                                Composables.lambda(-690092255, new RowLambda(row, context, imageSource, onClick, state, (byte) 4), composer), rowModifier, position, composer,
                                intValue << 6 & 0x380 | 0x36, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    // The observed state holds a value that may be null; the content is composed
                    // only when it is not.
                    ObservableValue observed = (MutableState) fifthValue;
                    ComposableLambda content = (ComposableLambda) firstValue;
                    StateProvider stateProvider = (StateProvider) secondValue;
                    Function0 onChange = (Function0) callbackValue;
                    Function0 onClose = (Function0) thirdValue;
                    ActionHandler actionHandler = (ActionHandler) fourthValue;
                    OutlinedScope outlined = (OutlinedScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    outlined.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        DirectionUiModel value = (DirectionUiModel) observed.getValue();
                        if (value == null) {
                            // An empty replace group keeps the group structure alike for the null
                            // and non-null cases.
                            composer.startReplaceGroup(-1034487651);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1034487650);
                            // The value provider wraps stateProvider and onChange, and is rebuilt
                            // when either changes.
                            boolean changedInputs = composer.changedInstance(stateProvider) | composer.changed(onChange);
                            Object valueLambda = composer.rememberedValue();
                            if (changedInputs || valueLambda == empty) {
                                valueLambda = new OutlinedValueLambda(stateProvider, onChange);
                                composer.updateRememberedValue(valueLambda);
                            }
                            StateProvider valueProvider = (StateProvider) valueLambda;
                            // The close and sheet lambdas are stored only while their slots are
                            // empty, so they keep the onClose and actionHandler from the first
                            // composition.
                            Object closeLambda = composer.rememberedValue();
                            if (closeLambda == empty) {
                                closeLambda = (SimpleAction) () -> onClose.invoke();
                                composer.updateRememberedValue(closeLambda);
                            }
                            SimpleAction closeAction = (SimpleAction) closeLambda;
                            Object sheetLambda = composer.rememberedValue();
                            if (sheetLambda == empty) {
                                sheetLambda = new SheetLambda(actionHandler, (byte) 13);
                                composer.updateRememberedValue(sheetLambda);
                            }
                            content.invoke(value, valueProvider, closeAction, (Function1) sheetLambda, composer, Integer.valueOf(3072));
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    ConfigMapper mapper = (ConfigMapper) firstValue;
                    Function0 onClick = (Function0) callbackValue;
                    ChartValue firstChart = (ChartValue) secondValue;
                    ChartValue secondChart = (ChartValue) thirdValue;
                    ChartValue thirdChart = (ChartValue) fourthValue;
                    ConfigMapper actionMapper = (ConfigMapper) fifthValue;
                    // The scope argument is the value both captured mappers are applied to.
                    ToastMessageType theme = (ToastMessageType) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    theme.getClass();
                    // Same change-bit filling as kind 1, here for the scope value.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(theme) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // Padding is recomputed from the mapper on every run of the body and is
                        // not remembered.
                        PaddingSpec padding = (PaddingSpec) mapper.invoke(theme);
                        // (intValue & 0xe) == 4 holds when the scope value's bits mark it as
                        // changed. So the scoped action is rebuilt for a new scope value or a new
                        // actionMapper.
                        boolean changedInputs = composer.changed(actionMapper) | (intValue & 0xe) == 4;
                        Object scopedAction = composer.rememberedValue();
                        if (changedInputs || scopedAction == empty) {
                            scopedAction = new ScopedAction(actionMapper, theme, (byte) 7);
                            composer.updateRememberedValue(scopedAction);
                        }
                        ChartScreens.chartScreen(onClick, firstChart, secondChart, thirdChart, padding, (Function0) scopedAction, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    Set keys = (Set) firstValue;
                    Set activeKeys = (Set) thirdValue;
                    MutableState state = (MutableState) fifthValue;
                    List entries = (List) fourthValue;
                    ContentChain content = (ContentChain) callbackValue;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    // This kind ignores the scope argument entirely.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        boolean keysChanged = composer.changedInstance(keys);
                        Object key = second;
                        // The effect lambda is rebuilt when any of keys, key, activeKeys or state
                        // changes, and is then handed to disposableEffect keyed on key.
                        boolean changedInputs = keysChanged | composer.changedInstance(key) | composer.changedInstance(activeKeys) | composer.changed(state);
                        Object effectLambda = composer.rememberedValue();
                        if (changedInputs || effectLambda == empty) {
                            EffectLambda effect = new EffectLambda(keys, key, activeKeys, state, (byte) 15);
                            composer.updateRememberedValue(effect);
                            effectLambda = effect;
                        }
                        Effects.disposableEffect(key, (Function1) effectLambda, composer);
                        composer.startReplaceGroup(358947325);
                        // entries without duplicates, keeping their first occurrence
                        List distinctEntries;
                        // RandomAccess lists are scanned by index with a sized HashTracker; other
                        // lists go through a linked set. Both keep the first occurrence in its
                        // original order, so [A, B, A] becomes [A, B].
                        if (entries instanceof RandomAccess) {
                            HashTracker seen = new HashTracker(entries.size());
                            ArrayList unique = new ArrayList<>(entries.size());
                            distinctEntries = unique;
                            int size = entries.size();
                            for (int i = 0; i < size; i++) {
                                Object entry = entries.get(i);
                                if (seen.add(entry)) {
                                    unique.add(entry);
                                }
                            }
                        } else {
                            distinctEntries = ListUtils.toList(ListUtils.toLinkedSet(entries));
                        }
                        if (!distinctEntries.isEmpty()) {
                            // Walking from the end makes the first distinct entry the outermost
                            // wrapper. Each EntryLambda captures the chain built so far, because
                            // the arguments are evaluated before content is reassigned. With [A,
                            // B] and starting chain C, the result is Chain(Chain(C, B), A).
                            ListIterator iterator = distinctEntries.listIterator(distinctEntries.size());
                            while (iterator.hasPrevious()) {
                                ContentEntry entry = (ContentEntry) iterator.previous();
                                content = new ContentChain(content, Composables.lambda(-330823412, new EntryLambda(entry, content, (byte) 22), composer));
                            }
                        }
                        composer.endReplaceGroup();
                        // Renders the outermost chain, which in turn reaches every wrapped entry
                        // and finally the original content.
                        content.render(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    SectionModel section = (SectionModel) firstValue;
                    Function0 onSelect = (Function0) callbackValue;
                    String title = (String) thirdValue;
                    ContentLabel label = (ContentLabel) secondValue;
                    Callback3 content = (Callback3) fourthValue;
                    ComposableLambda layout = (ComposableLambda) fifthValue;
                    ColumnReceiver column = (ColumnReceiver) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    column.getClass();
                    // Same change-bit filling as kind 1, here for the column scope.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(column) ? 4 : 2;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // Only bits 1–3 are passed on. Those are the column's change bits,
                        // matching the first-parameter slot of tabStrip, since the column is its
                        // first argument.
                        TabStrips.tabStrip(column, section, onSelect, title, label, content, layout, composer, intValue & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 6:
                {
                    OpenAmountReference reference = (OpenAmountReference) firstValue;
                    AmountSource source = (AmountSource) secondValue;
                    Function0 onClick = (Function0) callbackValue;
                    ChartValue chartValue = (ChartValue) thirdValue;
                    AssetOpenFunction openFunction = (AssetOpenFunction) fourthValue;
                    LambdaDispatchAdapter adapter = (LambdaDispatchAdapter) fifthValue;
                    HoverScope hover = (HoverScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    hover.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The hover adapter is wrapped in a composable lambda and passed as the
                        // asset row's content slot; the other captured values go in unchanged.
                        ComposeResources.assetRow(reference, source, onClick, chartValue, openFunction, Composables.lambda(1011749737, new HoverLambda(adapter), composer), null, composer, 196608);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 7:
                {
                    Function1 primaryAction = (Function1) firstValue;
                    GemListPhase phase = (GemListPhase) secondValue;
                    Function1 rowAction = (Function1) thirdValue;
                    List rows = (List) fourthValue;
                    Function1 secondaryAction = (Function1) callbackValue;
                    MutableState state = (MutableState) fifthValue;
                    Merger refreshScope = (Merger) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    refreshScope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The primary action is wrapped in a PhaseLambda and rebuilt only when
                        // primaryAction changes, so it stays the same instance across
                        // compositions. On its own it then does not force a rebuild of the list
                        // content.
                        boolean actionChanged = composer.changed(primaryAction);
                        Object phaseLambda = composer.rememberedValue();
                        if (actionChanged || phaseLambda == empty) {
                            phaseLambda = new PhaseLambda(primaryAction, (byte) 11);
                            composer.updateRememberedValue(phaseLambda);
                        }
                        Function1 wrappedAction = (Function1) phaseLambda;
                        Modifier fillModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                        // List content is rebuilt when phase, rowAction, rows, secondaryAction or
                        // the wrapped action changes. The captured state is passed in but is not
                        // one of the compared inputs.
                        boolean changedInputs = composer.changed(phase) | composer.changed(rowAction) | composer.changed(rows) | composer.changed(secondaryAction) | composer.changed(wrappedAction);
                        Object listContent = composer.rememberedValue();
                        if (changedInputs || listContent == empty) {
                            listContent = new ListContentLambda(phase, rowAction, state, rows, secondaryAction, wrappedAction, (byte) 3);
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column fills the whole available size, and all list items come
                        // from the remembered content lambda.
                        ComposeUtil.lazyColumn(fillModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    FocusRequest focusRequest = (FocusRequest) firstValue;
                    FilterScope filterScope = (FilterScope) secondValue;
                    GemPriceAlertInput input = (GemPriceAlertInput) thirdValue;
                    PageNode pageNode = (PageNode) fourthValue;
                    DirectionOption direction = (DirectionOption) fifthValue;
                    Function1 onDirectionChange = (Function1) callbackValue;
                    // The row scope argument is only null-checked; children go into the row node
                    // emitted below.
                    FeeInputState rowScope = (FeeInputState) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    Alignment centerAlign = Alignments.CENTER;
                    rowScope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        Alignment.Vertical verticalCenter = Alignments.CENTER_VERTICALLY;
                        // Row children are spaced 4 apart and centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new Logger3((byte) 10)), verticalCenter, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtil.setNodeValue(policySetter, composer, rowPolicy);
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtil.setNodeValue(localsSetter, composer, locals);
                        Integer keyHash = hashCode;
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtil.setNodeValue(keyHashSetter, composer, keyHash);
                        ListComposables.commit(composer);
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtil.setNodeValue(modifierSetter, composer, rowModifier);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The leading and trailing boxes both take weight 1 with fill. The
                        // unweighted field between them, at its minimum intrinsic width, is
                        // measured first, and the two boxes then share the remaining width
                        // equally.
                        WeightModifier leadingWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        Alignment topStart = Alignments.TOP_START;
                        MeasurePolicy leadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int leadingHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
                        Modifier leadingModifier = ComposedModifierKt.materializeModifier(composer, leadingWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtil.setNodeValue(policySetter, composer, leadingPolicy);
                        ComposeUtil.setNodeValue(localsSetter, composer, leadingLocals);
                        ListComposables.setKeyHash(leadingHash, composer, keyHashSetter, composer);
                        ComposeUtil.setNodeValue(modifierSetter, composer, leadingModifier);
                        // Leading box content: the direction button if the input has one;
                        // otherwise the symbol when placement is LEADING; otherwise an empty
                        // group.
                        PriceAlertDirection directionButton = input.getDirectionButton();
                        BoxContent box = BoxContent.INSTANCE;
                        if (directionButton != null) {
                            composer.startReplaceGroup(-493395317);
                            Modifier iconAlign = box.align(modifier, centerAlign);
                            // The toggle action is rebuilt when the direction's ordinal or the
                            // change handler changes.
                            boolean changedInputs = composer.changed(direction.ordinal()) | composer.changed(onDirectionChange);
                            Object toggleAction = composer.rememberedValue();
                            if (changedInputs || toggleAction == empty) {
                                toggleAction = new DirectionToggleAction(direction, onDirectionChange, (byte) 16);
                                composer.updateRememberedValue(toggleAction);
                            }
                            Modifier clickModifier = Clickables.clickable(0, (Function0) toggleAction, composer, iconAlign);
                            // The same table drives both the icon and the tint. Mapped case 1
                            // gives the up icon with the positive colour, case 2 the down icon
                            // with the negative colour, and any other mapping throws through
                            // invalidBranch.
                            int[] directionMap = DirectionWhenMappings.$SwitchMap$unnamed$DirectionOption;
                            int groupKey;
                            int iconRes;
                            switch (directionMap[directionButton.ordinal()]) {
                                case 1:
                                    groupKey = 1092481968;
                                    iconRes = R.drawable.ic_arrow_circle_up;
                                    break;
                                case 2:
                                    groupKey = 1092485266;
                                    iconRes = R.drawable.ic_arrow_circle_down;
                                    break;
                                default:
                                    throw Groups.invalidBranch(composer, 1092478635, false);
                            }
                            IconPainter painter = PainterResources.painterResource(composer, groupKey, iconRes, composer, false);
                            long tint;
                            switch (directionMap[directionButton.ordinal()]) {
                                case 1:
                                    composer.startReplaceGroup(1092494091);
                                    tint = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.positive;
                                    composer.endReplaceGroup();
                                    break;
                                case 2:
                                    composer.startReplaceGroup(1092497768);
                                    tint = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.negative;
                                    composer.endReplaceGroup();
                                    break;
                                default:
                                    throw Groups.invalidBranch(composer, 1092490238, false);
                            }
                            Icons.icon(painter, "", clickModifier, tint, composer, 48, 0);
                            composer.endReplaceGroup();
                        } else if (input.getPlacement() == GemAmountSymbolPlacement.LEADING) {
                            composer.startReplaceGroup(-492112351);
                            Modifier symbolAlign = box.align(modifier, centerAlign);
                            Texts.text(SymbolText.format(input.getSymbol()), symbolAlign, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyMedium, composer, 0, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-491842465);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        // The text field uses its minimum intrinsic width and is attached to the
                        // captured focus requester.
                        Modifier fieldModifier = FocusModifiers.focusRequester(IntrinsicModifiers.width(modifier, IntrinsicMode.Min), focusRequest);
                        KeyboardActionSpec keyboardActions = KeyboardActionSpec.DEFAULT;
                        ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        TextStyle bodyStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium;
                        long textColor;
                        // An empty field is drawn in the secondary colour and a non-empty one in
                        // onSurface. Both branches open a replace group that the single
                        // endReplaceGroup below closes.
                        if (filterScope.current().text.length() == 0) {
                            composer.startReplaceGroup(239152422);
                            textColor = ((ThemeValues) composer.consume(themeLocal)).colors.secondary;
                        } else {
                            composer.startReplaceGroup(239153734);
                            textColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurface;
                        }
                        composer.endReplaceGroup();
                        TextStyle fieldStyle = FontFamilyRef.copy(bodyStyle, textColor, 0L, null, null, 0L, 3, 0L, null, 16744446);
                        KeyboardSpec keyboard = new KeyboardSpec(9, 6, null, 115);
                        SolidBrush cursorBrush = new SolidBrush(((ThemeValues) composer.consume(themeLocal)).colors.primary);
                        // The input transform captures the price alert input and is rebuilt
                        // whenever that input changes.
                        boolean inputChanged = composer.changed(input);
                        Object transform = composer.rememberedValue();
                        if (inputChanged || transform == empty) {
                            transform = new InputTransform(input);
                            composer.updateRememberedValue(transform);
                        }
                        TextInputs.textField(filterScope, fieldModifier, false, false, null, fieldStyle, keyboard, keyboardActions, pageNode, cursorBrush, (InputTransform) transform, null, null, composer, 102236160, 6,
                                25244);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier trailingWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        MeasurePolicy trailingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int trailingHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap trailingLocals = composer.getCurrentCompositionLocalMap();
                        Modifier trailingModifier = ComposedModifierKt.materializeModifier(composer, trailingWeight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtil.setNodeValue(policySetter, composer, trailingPolicy);
                        ComposeUtil.setNodeValue(localsSetter, composer, trailingLocals);
                        ListComposables.setKeyHash(trailingHash, composer, keyHashSetter, composer);
                        ComposeUtil.setNodeValue(modifierSetter, composer, trailingModifier);
                        // The trailing box shows the symbol only when placement is TRAILING;
                        // otherwise it holds an empty group.
                        if (input.getPlacement() == GemAmountSymbolPlacement.TRAILING) {
                            composer.startReplaceGroup(-1353731806);
                            Texts.text(SymbolText.format(input.getSymbol()), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium, composer, 0, 0, 131070);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1353510776);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        // The first endNode closes the trailing box and the second closes the row
                        // itself.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // Reached for every kind outside 0–8. The overlay scope is only null-checked,
                    // and all captured values go unchanged to the transfer content.
                    ConfirmTransferInput firstInput = (ConfirmTransferInput) firstValue;
                    ConfirmTransferInput secondInput = (ConfirmTransferInput) secondValue;
                    ChartValue chartValue = (ChartValue) thirdValue;
                    TransferValue firstTransfer = (TransferValue) fourthValue;
                    TransferValue secondTransfer = (TransferValue) fifthValue;
                    Function0 onConfirm = (Function0) callbackValue;
                    BoxOverlay overlay = (BoxOverlay) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changed;
                    overlay.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        TransferViews.transferContent(firstInput, secondInput, chartValue, firstTransfer, secondTransfer, onConfirm, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
