/*
 * Packs up to six captured values and a kind byte into one two-argument function; invoke switches
 * on the kind to run the matching piece of UI. Every kind except 1 treats arg1 as a Compose
 * Composer. Kinds 0, 2 and 8 read arg2 as changed flags, emit layout nodes or a button, and
 * remember click callbacks in the composition; the other Composer kinds forward the stored values
 * to a composable. Kind 1 instead files one Glance modifier element into holder slots. Several
 * constructors store parameters in shuffled fields, and each branch reads them back so the callee
 * sees the constructor's order.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.duewallet.app.R;
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel;

import java.util.List;

import uniffi.gemstone.GemCandleChart;
import uniffi.gemstone.GemConfirmButton;
import uniffi.gemstone.GemKeystoreAuthentication;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemNameIndicator;
import uniffi.gemstone.GemVerifyPhraseViewState;
import androidx.compose.runtime.State;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the invoke branch: values 0 to 9 have their own case, and every other value,
     * including 10, runs the field-row default branch.
     */
    public final byte kind;
    /**
     * The six slots carry branch-specific values, and which constructor parameter lands in which
     * slot differs per constructor, so a slot is only meaningful when read through the branch of
     * its own kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3: parameters two, three and four go to fields third, fourth and second, and branch 3
     * reads them back in that order, so ModelScreens.screen gets the callbacks in constructor
     * order; for example, parameter second still arrives as the callee's second argument.
     */
    public ComposeContentLambda(ScreenModel first, Function1 second, Function1 third, Function1 fourth, Function1 fifth, Function1 sixth, int i) {
        this.kind = (byte) 3;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.second = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 7: the third, fourth and fifth parameters land in fields fourth, fifth and third, and
     * branch 7 maps them back, so actionButton receives content, holder and callback in
     * constructor order.
     */
    public ComposeContentLambda(ButtonSize first, ButtonStyle second, Function2 third, MutableHolder fourth, Function1 fifth, Interactor sixth, int i) {
        this.kind = (byte) 7;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.fifth = fourth;
        this.third = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 1: the clickable, width, height and padding holders sit in fields first, second, third
     * and sixth, and the background setter in fifth, which is how branch 1 reads them.
     */
    public ComposeContentLambda(HandleHolder first, HandleHolder second, HandleHolder third, Context fourth, BackgroundSetter fifth, HandleHolder sixth, HandleHolder seventh) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The caller picks the kind; parameters four and five are swapped into fields fifth and
     * fourth, the same swap that branches 4 and 6 undo when they read fifth before fourth.
     */
    public ComposeContentLambda(Object first, Object second, Function1 third, Object fourth, Function1 fifth, Modifier sixth, int i, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fourth;
        this.fourth = fifth;
        this.sixth = sixth;
    }

    /**
     * Stores each parameter in the slot of the same name, with the caller supplying the kind;
     * kinds 0, 2 and 8 have no constructor that fixes their kind, so they must come through one of
     * the kind-taking constructors.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 5: parameters three, four, five and six rotate into fields fourth, fifth, sixth and
     * third, and branch 5 reverses the rotation for listRow.
     */
    public ComposeContentLambda(GemListRow first, ButtonSize second, Object third, List fourth, Function3 fifth, Function1 sixth, int i) {
        this.kind = (byte) 5;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.fifth = fourth;
        this.sixth = fifth;
        this.third = sixth;
    }

    /**
     * Kind 9: the pairs third/fourth and fifth/sixth are swapped in storage and swapped back in
     * branch 9, so verifyPhrase sees the constructor order.
     */
    public ComposeContentLambda(GemVerifyPhraseViewState first, List second, List third, Function1 fourth, Function0 fifth, Function0 sixth, int i) {
        this.kind = (byte) 9;
        this.first = first;
        this.second = second;
        this.fourth = third;
        this.third = fourth;
        this.sixth = fifth;
        this.fifth = sixth;
    }

    /**
     * Kind 10 stores its slots in order; invoke has no case 10, so this kind runs in the default
     * branch.
     */
    public ComposeContentLambda(FieldState first, FieldState second, FieldConfig third, TextSpec fourth, TextSpec fifth, Function0 sixth, int i) {
        this.kind = (byte) 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Function0 nodeConstructor = UiNodeFactories.nodeConstructor;
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Sentinel the composer returns for a remembered slot that was never written; each
        // remember step below compares against it to build its value on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 lays out a row spaced by 8.0F and centred vertically, holding a name
            // indicator followed by the address actions.
            case 0:
                {
                    GemNameIndicator indicator = (GemNameIndicator) first;
                    String text = (String) second;
                    Function1 primaryAction = (Function1) third;
                    Function1 secondaryAction = (Function1) fourth;
                    ClipboardManager manager = (ClipboardManager) fifth;
                    Function0 provider = (Function0) sixth;
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    // When the low two bits of the flags equal 2, no input changed, so the first
                    // argument is false and the composer may skip the body through skipToGroupEnd;
                    // any other value, for example 0 or 3, reports a change and the body runs.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementLambda((byte) 10)), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        // The existing node is reused on recomposition and a new one is created
                        // only while inserting; the property setters and children below run
                        // between this call and endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, resolved locals and composite key hash are applied
                        // before the modifier, and the row's children are composed after these
                        // setters and before endNode.
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHash = hashCode;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        ComposeSupport.nameIndicator(indicator, composer, 0);
                        // The checks are joined with | rather than ||, so each changed call runs
                        // and records its slot every time; short-circuiting would skip slot reads
                        // and shift later remembered values.
                        boolean invalid = composer.changed(primaryAction) | composer.changed(secondaryAction) | composer.changedInstance(manager);
                        Object clickAction = composer.rememberedValue();
                        // The click action is rebuilt only when one of its three inputs changed or
                        // nothing was remembered yet, so recomposing with the same callbacks keeps
                        // the same instance.
                        if (invalid || clickAction == empty) {
                            clickAction = new TripleAction(primaryAction, secondaryAction, manager, (byte) 1);
                            composer.updateRememberedValue(clickAction);
                        }
                        Function0 onClick = (Function0) clickAction;
                        // The secondary click depends only on secondaryAction, so a change to
                        // primaryAction or to the clipboard manager leaves it as it is.
                        boolean secondaryChanged = composer.changed(secondaryAction);
                        Object secondaryClick = composer.rememberedValue();
                        if (secondaryChanged || secondaryClick == empty) {
                            secondaryClick = new SingleAction(secondaryAction, (byte) 4);
                            composer.updateRememberedValue(secondaryClick);
                        }
                        ComposeUtils.addressActions(text, onClick, provider, (Function0) secondaryClick, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Routes each Glance modifier element into the slot that collects it.
                    HandleHolder clickable = (HandleHolder) first;
                    HandleHolder width = (HandleHolder) second;
                    HandleHolder height = (HandleHolder) third;
                    BackgroundSetter background = (BackgroundSetter) fifth;
                    HandleHolder padding = (HandleHolder) sixth;
                    // Kind 1 ignores arg1 and takes arg2 as the element; width and height simply
                    // overwrite their holder, so the last such element wins.
                    GlanceModifierElement element = (GlanceModifierElement) arg2;
                    if (element instanceof ClickableModifier) {
                        // A second clickable only logs a warning; the assignment below still
                        // replaces the earlier one.
                        if (clickable.value != null) {
                            Log.w("GlanceAppWidget",
                                    "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                        }
                        clickable.value = element;
                    } else if (element instanceof WidthModifier) {
                        width.value = element;
                    } else if (element instanceof HeightModifier) {
                        height.value = element;
                    } else if (element instanceof BackgroundModifier) {
                        BackgroundModifier backgroundModifier = (BackgroundModifier) element;
                        // Background elements are not kept in a holder: each is turned into a
                        // color provider and handed to the setter, the default background using a
                        // fixed RGB color.
                        if (backgroundModifier instanceof DefaultBackground) {
                            background.set(ColorUtils.toColorProvider(ColorUtils.rgb(165, 252, 3)));
                        } else if (backgroundModifier instanceof ColorBackground) {
                            background.set(ColorUtils.toColorProvider(((ColorBackground) backgroundModifier).colorProvider.color));
                        } else {
                            WhenErrors.noBranchMatched();
                            unit = null;
                        }
                    } else if (element instanceof PaddingModifier) {
                        // Padding accumulates: the first element is stored as is, and each later
                        // one is combined with the stored value through plus instead of replacing
                        // it.
                        PaddingModifier current = (PaddingModifier) padding.value;
                        PaddingModifier added = (PaddingModifier) element;
                        padding.value = current != null ? current.plus(added) : added;
                    } else {
                        if (element instanceof UnsupportedModifier) {
                            throw null;
                        }
                        // Any other element type is logged and dropped.
                        Log.w("GlanceAppWidget", "Unknown modifier '" + element + "', nothing done.");
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 draws the confirm button from three states: its text, its status, and
                    // a button model whose icon field picks the drawable.
                    ConfirmTransferViewModel model = (ConfirmTransferViewModel) first;
                    Context context = (Context) second;
                    ConfirmHost host = (ConfirmHost) third;
                    State textState = (State) fourth;
                    State statusState = (State) fifth;
                    State buttonState = (State) sixth;
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        String value = (String) textState.getValue();
                        ButtonStatus status = (ButtonStatus) statusState.getValue();
                        GemKeystoreAuthentication authentication = ((GemConfirmButton) buttonState.getValue()).getIcon();
                        IconPainter icon;
                        int groupKey;
                        int resId;
                        // The mapping array turns the enum ordinal into case 1, 2 or 3
                        // (fingerprint icon, lock icon, no icon); a value outside the mapping
                        // reaches the default and throws.
                        switch (KeystoreWhenMappings.$SwitchMap$uniffi$gemstone$GemKeystoreAuthentication[authentication.ordinal()]) {
                            case 1:
                                groupKey = -1358778991;
                                resId = R.drawable.ic_fingerprint;
                                icon = PainterGroups.painterInGroup(composer, groupKey, resId, composer, false);
                                break;
                            case 2:
                                groupKey = -1358776982;
                                resId = R.drawable.ic_lock;
                                icon = PainterGroups.painterInGroup(composer, groupKey, resId, composer, false);
                                break;
                            case 3:
                                // No icon for this value, but a replace group is still opened and
                                // closed, so this branch records a group as the others do.
                                composer.startReplaceGroup(827629175);
                                composer.endReplaceGroup();
                                icon = null;
                                break;
                            default:
                                throw GroupErrors.unexpectedBranch(composer, -1358780967, false);
                        }
                        // The click action captures the view model, the context and the host, and
                        // it is rebuilt only when one of these instances changes.
                        boolean invalid = composer.changedInstance(model) | composer.changedInstance(context) | composer.changedInstance(host);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TripleAction(model, context, host, (byte) 13);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonComposables.confirmButton(value, null, status, null, icon, (Function0) onClick, composer, 0, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kinds 3 to 7, kind 9 and the default share one shape: they ignore arg2 and
                    // call the stored composable with updateChangedFlags(1) as its changed flags.
                    ScreenModel model = (ScreenModel) first;
                    Function1 thirdCallback = (Function1) third;
                    Function1 fourthCallback = (Function1) fourth;
                    Function1 secondCallback = (Function1) second;
                    Function1 fifthCallback = (Function1) fifth;
                    Function1 sixthCallback = (Function1) sixth;
                    Composer composer = (Composer) arg1;
                    // thirdCallback, fourthCallback and secondCallback hold constructor parameters
                    // two, three and four, so this call restores their original order.
                    ModelScreens.screen(model, thirdCallback, fourthCallback, secondCallback, fifthCallback, sixthCallback,
                            composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    GemCandleChart chart = (GemCandleChart) first;
                    Function2 content = (Function2) second;
                    Function1 callback = (Function1) third;
                    // Field fifth holds what the kind-taking constructor received as its fourth
                    // parameter and field fourth its fifth, so value and otherCallback come back
                    // in parameter order.
                    Integer value = (Integer) fifth;
                    Function1 otherCallback = (Function1) fourth;
                    Modifier modifier = (Modifier) sixth;
                    Composer composer = (Composer) arg1;
                    ChartComposables.candleChart(chart, content, callback, value, otherCallback, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    GemListRow row = (GemListRow) first;
                    ButtonSize size = (ButtonSize) second;
                    List list = (List) fifth;
                    Function3 content = (Function3) sixth;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) arg1;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // this.fourth is the constructor's third parameter and is passed through as
                    // the Object type the constructor gave it.
                    ListRowComposables.listRow(row, size, this.fourth, list, content, callback, composer, flags);
                    return unit;
                }
            case 6:
                {
                    ChartUiState state = (ChartUiState) first;
                    ValueKind valueKind = (ValueKind) second;
                    Function1 callback = (Function1) third;
                    // As in kind 4, content (field fifth) and otherCallback (field fourth) undo
                    // the constructor's swap of its fourth and fifth parameters.
                    Function2 content = (Function2) fifth;
                    Function1 otherCallback = (Function1) fourth;
                    Modifier modifier = (Modifier) sixth;
                    Composer composer = (Composer) arg1;
                    ChartComposables.chartSection(state, valueKind, callback, content, otherCallback, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    ButtonSize size = (ButtonSize) first;
                    ButtonStyle style = (ButtonStyle) second;
                    Function2 content = (Function2) fourth;
                    MutableHolder holder = (MutableHolder) fifth;
                    Function1 callback = (Function1) third;
                    Interactor interactor = (Interactor) sixth;
                    Composer composer = (Composer) arg1;
                    ActionComposables.actionButton(size, style, content, holder, callback, interactor, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    // Kind 8 nests two top-start boxes: the outer box reports its layout through a
                    // holder callback, and the inner box is offset from two states and hosts the
                    // stored content.
                    MutableHolder holder = (MutableHolder) first;
                    State firstState = (State) second;
                    State secondState = (State) third;
                    State keyState = (State) fourth;
                    ComposableLambda content = (ComposableLambda) fifth;
                    ContentScope scope = (ContentScope) sixth;
                    Composer composer = (Composer) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // Remembered without keys, so the layout callback is built once and kept
                        // across later recompositions.
                        Object layoutCallback = composer.rememberedValue();
                        if (layoutCallback == empty) {
                            layoutCallback = new HolderAction(holder, (byte) 9);
                            composer.updateRememberedValue(layoutCallback);
                        }
                        Modifier outerModifier = LayoutModifiers.onLayout(emptyModifier, (Function1) layoutCallback);
                        Alignment topStart = Alignments.topStart;
                        MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals locals = composer.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.setNodeProperty(setMeasurePolicy, composer, outerPolicy);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.setNodeProperty(setCompositionLocals, composer, locals);
                        Integer keyHash = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.setNodeProperty(setCompositeKeyHash, composer, keyHash);
                        ListComposables.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.setNodeProperty(setModifier, composer, outerMaterialized);
                        // The inner box is grouped under the current value of the key state.
                        composer.startMovableGroup(-1350495383, ((Number) keyState.getValue()).intValue());
                        // Both states are compared with | so each changed call records its slot;
                        // the offset callback is recreated whenever either state object changes.
                        boolean invalid = composer.changed(firstState) | composer.changed(secondState);
                        Object offsetCallback = composer.rememberedValue();
                        if (invalid || offsetCallback == empty) {
                            offsetCallback = new PairAction(firstState, secondState, (byte) 1);
                            composer.updateRememberedValue(offsetCallback);
                        }
                        Modifier innerModifier = OffsetModifiers.offset(emptyModifier, (Function1) offsetCallback);
                        MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocals innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
                        // The second node follows the same create-or-reuse sequence, and because
                        // it is opened before the outer endNode it becomes the outer box's child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.setNodeProperty(setMeasurePolicy, composer, innerPolicy);
                        ComposeUtils.setNodeProperty(setCompositionLocals, composer, innerLocals);
                        ListComposables.setKeyHash(innerHashCode, composer, setCompositeKeyHash, composer);
                        ComposeUtils.setNodeProperty(setModifier, composer, innerMaterialized);
                        // The content runs inside the inner node with the stored scope as its
                        // receiver.
                        content.invoke(scope, composer, Integer.valueOf(6));
                        // Closing mirrors opening: first the inner node, then the keyed group,
                        // then the outer node.
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Field fourth holds constructor parameter three and field third holds
                    // parameter four, with fifth and sixth swapped the same way, so these locals
                    // restore the constructor order for verifyPhrase.
                    GemVerifyPhraseViewState state = (GemVerifyPhraseViewState) first;
                    List words = (List) second;
                    List otherWords = (List) fourth;
                    Function1 callback = (Function1) third;
                    Function0 provider = (Function0) sixth;
                    Function0 otherProvider = (Function0) fifth;
                    Composer composer = (Composer) arg1;
                    PhraseComposables.verifyPhrase(state, words, otherWords, callback, provider, otherProvider, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    // Reached by kind 10 and by any kind without its own case; the six slots are
                    // passed through in their stored order.
                    FieldState state = (FieldState) first;
                    FieldState otherState = (FieldState) second;
                    FieldConfig config = (FieldConfig) third;
                    TextSpec spec = (TextSpec) fourth;
                    TextSpec otherSpec = (TextSpec) fifth;
                    Function0 provider = (Function0) sixth;
                    Composer composer = (Composer) arg1;
                    FieldComposables.fieldRow(state, otherState, config, spec, otherSpec, provider, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
