/*
 * One Function3 implementation whose kind picks one of four Compose bodies. Kind 0 renders a list
 * item from a BaseItem, kind 1 renders a row of formatted amounts, and kind 2 builds and returns a
 * Modifier for range gestures. Every other kind, including the 3 set by the last constructor,
 * renders a row with an optional loading indicator and action button. The fields data and tail
 * carry kind-specific inputs, while arg1 is the scope or modifier, arg2 the Composer and arg3 the
 * changed flags. Kinds 0, 1 and default skip their content when the Composer allows it; kind 2
 * always runs.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.BrireRiaRow;
import androidx.compose.runtime.MutableState;

public final class WalletComposableLambda implements Function3 {

    public final byte kind;
    /**
     * Cast in invoke according to kind: kind 0 expects a BaseItem and a MutableState, kind 1 two
     * formatted numbers, kind 2 a RangeState and a PageNode, and the default a Function1 and a
     * BrireRiaRow.
     */
    public final Object data, tail;
    /**
     * Read by every kind. It enables clickability and trailing content in kind 0, the trailing
     * render in kind 1, the gesture condition in kind 2, and the loading indicator in the default
     * body.
     */
    public final boolean isPositive;

    /**
     * The caller's ordinal must match the types passed as data and tail, or invoke fails with
     * ClassCastException.
     */
    public WalletComposableLambda(Object data, boolean isPositive, Object tail, byte ordinal) {
        this.kind = ordinal;
        this.data = data;
        this.isPositive = isPositive;
        this.tail = tail;
    }

    /**
     * Fixes kind 1. The second number may be null and is then shown as an empty string.
     */
    public WalletComposableLambda(
            GemFormattedNumber gemFormattedNumber,
            GemFormattedNumber gemFormattedNumber1,
            boolean isPositive
    ) {
        this.kind = 1;
        this.data = gemFormattedNumber;
        this.tail = gemFormattedNumber1;
        this.isPositive = isPositive;
    }


    public WalletComposableLambda(boolean isPositive, Function1 function1, BrireRiaRow brireRiaRow) {
        // Kind 3 and any other unmatched kind take the default branch, which expects a Function1
        // and a BrireRiaRow.
        this.kind = 3;
        this.isPositive = isPositive;
        this.data = function1;
        this.tail = brireRiaRow;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {

        switch (this.kind) {
            case 0: {
                BaseItem baseItem = (BaseItem) this.data;

                MutableState mutableValue = (MutableState) this.tail;
                LazyItemScope sectionScope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // getClass acts only as a null check on the scope.
                sectionScope.getClass();
                // The body runs unless the flags allow skipping. For example, flags 16 gives 16 &
                // 0x11 == 16, so the Composer may skip; flags 17 gives 17, which differs from 16,
                // so the body must run.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    boolean booleanValue = this.isPositive;
                    // Only the header text and the details subtitle are filled in; the other slots
                    // stay null.
                    ListItemModel listItemModel = new ListItemModel(baseItem.header().text, null, null, null, null, null, baseItem.details().subtitle, null, null, null, null, null, null, null, null, 261630);
                    Modifier BalanceLabel = Modifier.Companion;
                    // The item is clickable only when the flag is set and it is not an
                    // AmountSourceImpl. The click lambda is remembered once and reused on later
                    // recompositions.
                    if (booleanValue && !(baseItem instanceof AmountSourceImpl)) {
                        // Both branches open and close a replace group with distinct keys, so the
                        // slot table stays aligned whichever branch runs.
                        composer.startReplaceGroup(1807045833);

                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new MutableValueLambda(mutableValue, (byte) 25);
                            composer.updateRememberedValue(remembered);
                        }
                        BalanceLabel = Clickables.clickable(BalanceLabel, false, null, null, (Function0) remembered, 15);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1807146738);
                        composer.endReplaceGroup();
                    }
                    // Trailing content is shown only when the flag is set.
                    ComposableLambda trailing = booleanValue ? CellLambdas.trailingContent : null;
                    CoroutineJobKt.listItem(listItemModel, ButtonSize.First, BalanceLabel, 0.0F, trailing, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GemFormattedNumber gemFormattedNumber1 = (GemFormattedNumber) this.data;
                GemFormattedNumber gemFormattedNumber2 = (GemFormattedNumber) this.tail;

                RowContentScope rowScope = (RowContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                rowScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Builds a row node inline: a measure policy with start arrangement and
                    // vertical centering, then node creation or reuse, then the measure policy,
                    // locals, key hash and modifier are set on the node.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(DynamicClusterAligner.START, Alignment.Companion.getCenterVertically(), composer, 48);

                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();

                    composer.startReusableNode();

                    // A new node is created while inserting (first composition); on recomposition
                    // the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ListComposables.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ListComposables.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    ListComposables.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
                    ListComposables.commit(composer);
                    ListComposables.update(ComposeUiNode.Companion.getSetModifier(), composer, materialized);

                    // A null second number becomes an empty string, so TextPair always receives
                    // two non-null strings.
                    String amountText = FormatUtils.format(gemFormattedNumber1);
                    String string;
                    if (gemFormattedNumber2 != null) {
                        string = FormatUtils.format(gemFormattedNumber2);
                    } else {
                        string = null;
                    }

                    if (string == null) {
                        string = "";
                    }

                    TextPair trailingText = new TextPair(amountText, string, (byte) 0);
                    // The row content is wrapped in a new ComposableLambdaImpl and invoked right
                    // away with this Composer.
                    ComposableLambda cachedContentType = new ComposableLambdaImpl(-2067816501, true, trailingText);
                    cachedContentType.invoke(composer, Integer.valueOf(0));
                    if (this.isPositive) {
                        composer.startReplaceGroup(1794150033);
                        DayMapper.render(false, null, composer, 0, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1794205771);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RangeState Property = (RangeState) this.data;
                MutableBounds mutableBounds = Property.orientation;
                PageNode screenNavController = (PageNode) this.tail;
                Modifier modifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();
                // Unlike the other kinds, this one returns a Modifier, ignores the flags and
                // always runs inside one replace group.
                composer.startReplaceGroup(-2137546592);

                int rtl = composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl ? 1 : 0;
                // False only when the axis is not vertical and the layout direction is
                // right-to-left; true in every other case.
                boolean isMinimalistic = (ScrollAxis) mutableBounds.getValue() == ScrollAxis.Vertical || rtl == 0;

                // The proxy is rebuilt whenever the RangeState changes, then passed to
                // rememberUpdated so readers of the state always see the latest proxy.
                boolean stateChanged = composer.changed(Property);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                    ProxyLambda propertyProxy = new ProxyLambda(Property, (byte) 18);
                    composer.updateRememberedValue(propertyProxy);
                    remembered = propertyProxy;
                }

                MutableState owner = SnapshotStates.rememberUpdated((Function1) remembered, composer);

                // The interpolator is created only once; it reaches the current proxy through the
                // updated state, so it never needs rebuilding.
                Object thisRef = composer.rememberedValue();
                if (thisRef == Composer.Companion.getEmpty()) {
                    StateUpdater updater = new StateUpdater(owner, (byte) 1);
                    LambdaInterpolator wrapper = new LambdaInterpolator(updater);
                    composer.updateRememberedValue(wrapper);
                    thisRef = wrapper;
                }
                Interpolator2 interpolator = (Interpolator2) thisRef;

                // Bitwise OR makes both changed calls run on every pass, so the Composer records
                // both values; a short-circuit OR could skip the second call.
                boolean handlerChanged = composer.changed(interpolator) | composer.changed(Property);
                Object handlerRef = composer.rememberedValue();
                if (handlerChanged || handlerRef == Composer.Companion.getEmpty()) {
                    RangeGestureHandler debugInfo = new RangeGestureHandler(interpolator, Property);
                    composer.updateRememberedValue(debugInfo);
                    handlerRef = debugInfo;
                }

                RangeGestureHandler wrappedParam = (RangeGestureHandler) handlerRef;
                ScrollAxis state = (ScrollAxis) mutableBounds.getValue();
                // The gesture condition holds only when the flag is set and the progress is
                // non-zero.
                boolean cond = this.isPositive && Property.progress.get() != 0.0F;

                Modifier result = RangeModifiers.apply(Modifier.Companion, wrappedParam, state, cond, isMinimalistic, screenNavController);
                composer.endReplaceGroup();
                return result;
            }
            default: {
                // The function may be null; in that case no separator or action button is
                // rendered.
                Function1 function = (Function1) this.data;
                BrireRiaRow brireRiaRow = (BrireRiaRow) this.tail;

                RowContentScope column = (RowContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                column.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    MeasurePolicy contextKey = RowKt.rowMeasurePolicy(DynamicClusterAligner.START, Alignment.Companion.getCenterVertically(), composer, 48);
                    int padding = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contextScope = composer.getCurrentCompositionLocalMap();

                    Modifier localWallet = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ListComposables.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, contextKey);
                    ListComposables.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, contextScope);
                    ListComposables.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(padding));
                    ListComposables.commit(composer);
                    ListComposables.update(ComposeUiNode.Companion.getSetModifier(), composer, localWallet);

                    // The row always starts with a spacer, followed by the optional indicator and
                    // action.
                    ComposeRuntime.spacer(0, composer);

                    if (this.isPositive) {
                        composer.startReplaceGroup(36606324);
                        LoadingIndicator.render(null, 0.0F, 0L, composer, 0, 7);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(36663984);
                        composer.endReplaceGroup();
                    }

                    if (function != null) {
                        composer.startReplaceGroup(36704284);
                        ComposeRuntime.separator(0, composer);

                        // The click lambda is rebuilt when either the function or the row changes.
                        boolean changed = composer.changed(function) | composer.changed(brireRiaRow);
                        Object newLambda = composer.rememberedValue();
                        if (changed || newLambda == Composer.Companion.getEmpty()) {
                            newLambda = new DispatchLambda(function, brireRiaRow, (byte) 27);
                            composer.updateRememberedValue(newLambda);
                        }

                        RowActionButton.render((Function0) newLambda, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(36815760);
                        composer.endReplaceGroup();
                    }

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
