/*
 * Holds two captured values and a kind byte, and on each three-argument invoke casts them and the
 * call arguments to the types that kind expects, then runs one of 30 bodies. Most bodies are
 * Compose content: they read the changed flags, then either skip to the group end or emit rows,
 * columns, boxes, icons, text and screens, caching callback objects in the composer's remembered
 * slots keyed on the captured values. Kinds 23 and 28 instead return a Modifier built from
 * remembered state, kind 25 sets a typeface span on a Spannable, and kind 7 unlocks a mutex. Kinds
 * 21 to 28 run in private methods; every value outside 0 to 28, including negatives, reaches the
 * default filter-button body.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.MutexImpl;

import uniffi.gemstone.GemAssetPriceAlerts;
import uniffi.gemstone.GemEmptyState;
import uniffi.gemstone.GemImportWalletTypes;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemPerpetualButtonRow;
import uniffi.gemstone.GemPerpetualMarketItem;
import uniffi.gemstone.GemPerpetualSection;
import uniffi.gemstone.GemPriceAlertToggle;
import uniffi.gemstone.GemProviderRow;
import uniffi.gemstone.GemRewardsWallet;
import uniffi.gemstone.GemStakeViewState;
import uniffi.gemstone.GemTransactionsFilterView;
import uniffi.gemstone.GemValidatorRow;
import uniffi.gemstone.GemValueHeader;
import uniffi.gemstone.PortfolioChartType;

/**
 * Three-argument composable lambda bodies; {@code kind} selects which body runs.
 */
public final class ComposeLambda5 implements hw3 {
    /**
     * First captured value. Its runtime type depends on kind, and each body casts it on use, so
     * building an instance with a mismatched pair only fails with ClassCastException when invoke
     * runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first. For kind 7 it is the owner passed to the
     * mutex unlock; elsewhere it is usually a callback, handler, position or state paired with
     * first.
     */
    public final Object second;
    /**
     * Selects the body in invoke. It is fixed at construction and never changes, so one instance
     * always renders the same way.
     */
    public final byte kind;

    /**
     * Stores the three values as given with no checks; a null or wrong-typed value surfaces only
     * when invoke casts or dereferences it.
     */
    public ComposeLambda5(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 21. It forwards the captured number and click callback to x66.q, unless the composer
     * may skip. The scope argument is not otherwise used, but getClass on it throws
     * NullPointerException for a null scope.
     */
    private final Object renderNumberedItem(Object p1, Object p2, Object p3) {
        Integer number = (Integer) this.first;
        Function0 onClick = (Function0) second;
        kd5 scope = (kd5) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // Only bits 0 and 4 of changed are tested. With changed = 16, 16 & 0x11 = 16, so the first
        // argument is false and the composer may skip. With changed = 17, the force bit 0 makes 17
        // & 0x11 = 17, so the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            x66.q(number, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22. It renders an empty-state view for the captured state and wires the captured action
     * through a remembered CallbackLambda, so the callback object survives recomposition until
     * onAction changes.
     */
    private final Object renderEmptyStateItem(Object p1, Object p2, Object p3) {
        GemEmptyState state = (GemEmptyState) this.first;
        Function0 onAction = (Function0) second;
        kd5 scope = (kd5) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // When the scope's flag bits (1 to 3) are all zero, its change status is unknown, so the
        // composer compares the scope now and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Worked numbers: with changed = 16 and an unchanged scope, 16 | 2 = 18 and 18 & 0x13 =
        // 18, so skipping is allowed; with a changed scope, 16 | 4 = 20 and 20 & 0x13 = 16, so the
        // body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier fillModifier = kd5.c(scope, kd5.a(scope));
            // The key is the constant 0, so after the first composition it compares equal and the
            // ModifierLambda is built only once. The call still occupies a slot, so it must stay
            // before the rememberedValue read.
            boolean keyChanged = composer.changed(0);
            Object rememberedModifier = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keyChanged || rememberedModifier == empty) {
                rememberedModifier = new ModifierLambda((byte) 19);
                composer.updateRememberedValue(rememberedModifier);
            }
            // The remembered lambda is applied on top of the modifier derived from the scope, so
            // the empty state receives both.
            Modifier modifier = nm7.i0(fillModifier, (Function1) rememberedModifier);
            // Keyed on onAction with equals: a new callback object replaces the cached
            // CallbackLambda, otherwise the old wrapper is reused.
            boolean actionChanged = composer.changed(onAction);
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new CallbackLambda(onAction, (byte) 16);
                composer.updateRememberedValue(rememberedAction);
            }
            // The trailing 4 is a default mask for the emptyState call, and the third argument is
            // passed as null.
            Disposables.emptyState(state, modifier, null, (Function1) rememberedAction, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23. It returns a Modifier rather than Unit: the input modifier unchanged while the
     * state holds no item, otherwise the input with transform, layer and draw wrappers driven by a
     * remembered progress value. The outer replace group brackets the whole call so its slots stay
     * grouped.
     */
    private final Object animatedModifier(Object p1, Object p2, Object p3) {
        AnimatedItemState state = (AnimatedItemState) this.first;
        Function0 onFinished = (Function0) second;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        modifier.getClass();
        // Both branches open their own replace group with distinct keys. This lets the composer
        // tell an item-present composition from an empty one and discard the other branch's slots
        // when the state flips.
        composer.startReplaceGroup(1068218728);
        hr6 itemState = state.item;
        AnimatedItem item = (AnimatedItem) itemState.getValue();
        Modifier animated;
        if (item == null) {
            composer.startReplaceGroup(1891498729);
            composer.endReplaceGroup();
            animated = null;
        } else {
            composer.startReplaceGroup(1891498730);
            // Progress is created once per call site starting at 0.0 and is never re-keyed; only
            // the effect below and the lambdas read it.
            Object rememberedProgress = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedProgress == empty) {
                rememberedProgress = q76.a(0.0F);
                composer.updateRememberedValue(rememberedProgress);
            }
            yu progress = (yu) rememberedProgress;
            AnimatedItem currentItem = (AnimatedItem) itemState.getValue();
            // The effect object is rebuilt when the item (by equals), the progress instance (by
            // identity) or onFinished changes. Each rebuild hands j23.d a fresh Function2 to run
            // with currentItem as its key.
            boolean effectChanged = composer.changed(item) | composer.changedInstance(progress) | composer.changed(onFinished);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AnimationEffect(item, progress, onFinished, null);
                composer.updateRememberedValue(effect);
            }
            j23.d((Function2) effect, composer, currentItem);
            // For any finite progress the product is 0.0; for example 0.5 * 0.0 = 0.0. The test
            // below then keeps the input modifier, and only a non-zero result would go through
            // lu4.K.
            float shift = ((Number) progress.d()).floatValue() * 0.0F;
            Modifier shifted;
            if (shift == 0.0F) {
                shifted = modifier;
            } else {
                shifted = lu4.K(modifier, 0.0F, 0.0F, 0.0F, 0.0F, shift, null, false, 1048319);
            }
            // The layer lambda uses the same keys as the effect, minus onFinished, so a new item
            // or progress instance yields a fresh AnimationLambda of variant 0.
            boolean layerChanged = composer.changedInstance(progress) | composer.changed(item);
            Object layerLambda = composer.rememberedValue();
            if (layerChanged || layerLambda == empty) {
                layerLambda = new AnimationLambda(progress, item, (byte) 0);
                composer.updateRememberedValue(layerLambda);
            }
            Modifier layered = lu4.J(shifted, (Function1) layerLambda);
            // Each scale is progress * 0.0 + 1.0. For finite progress both equal 1.0, so the
            // comparison keeps the layered modifier as it is.
            float scaleX = ((Number) progress.d()).floatValue() * 0.0F + 1.0F;
            float scaleY = ((Number) progress.d()).floatValue() * 0.0F + 1.0F;
            Modifier scaled = scaleX != 1.0F || scaleY != 1.0F
                    ? lu4.K(layered, scaleX, scaleY, 0.0F, 0.0F, 0.0F, null, false, 1048572)
                    : layered;
            boolean drawChanged = composer.changedInstance(progress) | composer.changed(item);
            Object drawLambda = composer.rememberedValue();
            if (drawChanged || drawLambda == empty) {
                drawLambda = new AnimationLambda(progress, item, (byte) 1);
                composer.updateRememberedValue(drawLambda);
            }
            animated = nm7.i0(scaled, (Function1) drawLambda);
            composer.endReplaceGroup();
        }
        // A null animated value comes only from the no-item branch, so callers receive their own
        // modifier back in that case.
        Modifier result = animated != null ? animated : modifier;
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Kind 24. It renders the captured list item model as a single-position item whose modifier is
     * a clickable that calls onClick. The content slot is filled with the shared
     * ListItemSingletons.content lambda.
     */
    private final Object renderClickableItem(Object p1, Object p2, Object p3) {
        ListItemModel model = (ListItemModel) this.first;
        Function0 onClick = (Function0) second;
        kd5 scope = (kd5) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The modifier is built fresh on each run rather than remembered, so onClick is read
            // anew whenever the body executes.
            Modifier modifier = Clickables.clickable(Modifier.Companion, false, null, null, onClick, 15);
            ComposableLambda content = ListItemSingletons.content;
            AutoCloseTitle.item(model, ButtonSize.Single, modifier, 0.0F, content, composer, 24624, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25. It is called with a style and a start and end offset. It resolves a typeface from
     * the style's font family, weight, style and synthesis through the captured object's
     * paragraph, then sets a typeface span over that range of the captured Spannable.
     */
    private final Object applyTypefaceSpan(Object p1, Object p2, Object p3) {
        Spannable spannable = (Spannable) this.first;
        fr intrinsics = (fr) second;
        x99 style = (x99) p1;
        int start = (Integer) p2;
        int end = (Integer) p3;
        mr3 fontFamily = style.f;
        ks3 weight = style.c;
        // Unset style fields get defaults: weight falls back to ks3.Z, font style to 0 and
        // synthesis to 65535.
        ks3 fontWeight = weight == null ? ks3.Z : weight;
        hs3 fontStyle = style.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        is3 synthesis = style.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        gr paragraph = (gr) intrinsics.s;
        // The resolver receives the four values in family, weight, style, synthesis order; its
        // result decides which branch below supplies the Typeface.
        gca resolved = ((nr3) paragraph.Z).b(fontFamily, fontWeight, fontStyleValue, synthesisValue);
        Typeface typeface;
        // The non-gca branch wraps the result in a new dl9 chained to the previous paragraph.Z0,
        // stores it back, and reads its X field. Both branches throw NullPointerException if the
        // value is null and ClassCastException if it is not a Typeface.
        if (!(resolved instanceof gca)) {
            dl9 previous = paragraph.Z0;
            Object value = (paragraph.Z0 = new dl9(resolved, previous)).X;
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = resolved.e;
            value.getClass();
            typeface = (Typeface) value;
        }
        // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either end of
        // start..end is not covered by the span.
        spannable.setSpan(new pr3(typeface, (byte) 1), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Kind 26. After a 32-unit spacer it renders the delegations area of the stake state according
     * to its list phase. Each phase opens its own replace group key, so switching phases replaces
     * the previous branch's content.
     */
    private final Object renderDelegations(Object p1, Object p2, Object p3) {
        GemStakeViewState state = (GemStakeViewState) this.first;
        StakeScreenParams params = (StakeScreenParams) second;
        kd5 scope = (kd5) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The spacer is emitted before the phase check, so it appears in every phase,
            // including Rows.
            zn3.k(composer, SizeModifiers.height(Modifier.Companion, 32.0F));
            GemListPhase delegationsPhase = state.getDelegationsPhase();
            ButtonSize position = ButtonSize.Single;
            // A null phase is treated as loading and shows a single loading row.
            if (delegationsPhase == null) {
                composer.startReplaceGroup(-943695261);
                ListRowView.row(GemListRow.Loading.INSTANCE, position, null, null, null, null, null, null, composer, 54,
                        252);
                composer.endReplaceGroup();
            } else if (delegationsPhase instanceof GemListPhase.Empty) {
                composer.startReplaceGroup(-943691107);
                Disposables.emptyState(((GemListPhase.Empty) delegationsPhase).getState(), null,
                        params.style.emptyStatePadding, null, composer, 0, 10);
                composer.endReplaceGroup();
            } else if (delegationsPhase instanceof GemListPhase.Error) {
                composer.startReplaceGroup(-943687122);
                ListRowView.row(new GemListRow.Error(((GemListPhase.Error) delegationsPhase).getError()), position,
                        null, null, null, null, null, null, composer, 48, 252);
                composer.endReplaceGroup();
            } else {
                // Rows compares by equals with the singleton and emits an empty group; any other
                // phase instance throws the exception built by v04.c.
                if (!delegationsPhase.equals(GemListPhase.Rows.INSTANCE)) {
                    throw v04.c(composer, -943697396, false);
                }
                composer.startReplaceGroup(-943682821);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27. It shows the swap-select screen with the captured cancel callback and a
     * two-argument reference to the navigator's finishSwapSelect method.
     */
    private final Object renderSwapSelect(Object p1, Object p2, Object p3) {
        Function0 onCancel = (Function0) this.first;
        WalletNavigator viewModel = (WalletNavigator) second;
        so9 scope = (so9) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // changedInstance compares by identity, so the bound reference is rebuilt only when a
            // different navigator object arrives, not when an equal one does.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // The descriptor string records the referenced method's signature; the arity 2
                // matches the Function2 cast the screen receives.
                FunctionReferenceLambda reference = new FunctionReferenceLambda(2, viewModel,
                        WalletNavigator.class, "finishSwapSelect",
                        "finishSwapSelect(Lcom/brireria/android/domains/swap/SwapItemType;Lcom/wallet/core/primitives/AssetId;)V",
                        0, (byte) 11);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            SwapSelectScreen.screen(onCancel, (Function2) (a35) remembered, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28. It returns a modifier carrying a pointer-input handler for the captured node. The
     * handler shares a remembered coroutine scope, a nullable drag state and an always-current
     * reference to the captured drag handler.
     */
    private final Object pointerModifier(Object p1, Object p2, Object p3) {
        SelectionDragHandler dragHandler = (SelectionDragHandler) this.first;
        PageNode node = (PageNode) second;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        composer.startReplaceGroup(-102778667);
        // Scope and drag state are remembered without keys, so both live as long as this call site
        // stays in the composition.
        Object rememberedScope = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedScope == empty) {
            rememberedScope = j23.h(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScope scope = (CoroutineScope) rememberedScope;
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = SnapshotStates.mutableStateOf(null);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState dragState = (MutableState) rememberedState;
        // The handler is read through rememberUpdated state, so PointerHandler always sees the
        // latest dragHandler even when the remembered handler object is not rebuilt.
        MutableState currentHandler = SnapshotStates.rememberUpdated(dragHandler, composer);
        boolean nodeChanged = composer.changed(node);
        Object effect = composer.rememberedValue();
        // Keyed on node: a new node builds a new EffectLambda over the same drag state, which
        // j23.a receives together with the node.
        if (nodeChanged || effect == empty) {
            effect = new EffectLambda(dragState, node, (byte) 29);
            composer.updateRememberedValue(effect);
        }
        j23.a(node, (Function1) effect, composer);
        // Scope and current-handler state are stable remembered objects, so in practice the
        // pointer handler is rebuilt when the node changes.
        boolean handlerChanged = composer.changedInstance(scope) | composer.changed(node) | composer.changed(currentHandler);
        Object rememberedHandler = composer.rememberedValue();
        if (handlerChanged || rememberedHandler == empty) {
            rememberedHandler = new PointerHandler(scope, dragState, node, currentHandler);
            composer.updateRememberedValue(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        // The node and handler go to an9.a on a fresh Modifier.Companion; the incoming modifier
        // argument is not chained into the result.
        Modifier result = an9.a(Modifier.Companion, node, handler);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Dispatches on kind. Kinds 0 to 20 are inline cases, 21 to 28 call the private methods, and
     * any other byte value runs the default case.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Every local set up before the switch is a shared constant or captured value read once,
        // so each case can use them without repeating the lookups.
        byte kind = this.kind;
        f40 start = l40.a;
        // The node factory is the standard ComposeUiNode constructor, used by each inline layout
        // below when the composer is inserting new nodes.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion baseModifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        boolean falseValue = false;
        boolean trueValue = true;
        Object secondValue = second;
        Object firstValue = this.first;
        // Each Compose case follows the same pattern: cast the captured values and arguments,
        // null-check the scope with getClass, then run the body or skip to the group end.
        switch (kind) {
            // Kind 0: a row holding an icon, an 8-unit spacer and the captured title text.
            case 0:
                {
                    lk4 icon = (lk4) firstValue;
                    String title = (String) secondValue;
                    v88 row = (v88) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    row.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The row uses start arrangement with alignment aw7.b1; 48 passes the
                        // caller flags this measure-policy call expects.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, aw7.b1, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        // This sequence opens a reusable layout node, creating it on first
                        // insertion and reusing it otherwise, then sets measure policy, locals,
                        // key hash and modifier before any children. Removing endNode would leave
                        // the node open and corrupt the children of the parent.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The composite key hash is boxed to Integer because the setter takes an
                        // Object value.
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer hash = hashCode;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        IconComposables.icon(icon, null, null, 0L, composer, 48, 12);
                        zn3.k(composer, SizeModifiers.size(baseModifier, 8.0F));
                        TextComposables.text(title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0,
                                24576, 245758);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1: a column that holds the captured content alone, or, when a trailing
            // composable is present, a weighted inner column with the content followed by an
            // 8-padded box for the trailing one.
            case 1:
                {
                    Function2 trailing = (Function2) firstValue;
                    ComposableLambda content = (ComposableLambda) secondValue;
                    cs1 column = (cs1) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // The content lambda gets the fixed flag value 6 rather than this call's
                    // flags, in both branches.
                    Integer contentChanged = 6;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        iu0 horizontalAlignment = aw7.d1;
                        g40 verticalArrangement = l40.c;
                        MeasurePolicy columnPolicy = zr1.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        qe3.V(setPolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        qe3.V(setLocals, composer, locals);
                        Integer hash = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        qe3.V(setHash, composer, hash);
                        ListComposables.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        qe3.V(setModifier, composer, modifier);
                        cs1 columnScope = cs1.a;
                        // Separate replace-group keys for the two layouts let the composer discard
                        // the other layout's nodes when trailing switches between null and
                        // non-null.
                        if (trailing == null) {
                            composer.startReplaceGroup(-1146033698);
                            content.invoke(columnScope, composer, contentChanged);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1145982269);
                            // The weighted modifier is derived from the column scope and applied
                            // to the inner column, leaving the trailing box at its own size.
                            Modifier weighted = cs1.a(columnScope, baseModifier);
                            MeasurePolicy innerPolicy = zr1.a(verticalArrangement, horizontalAlignment, composer, 0);
                            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            qe3.V(setPolicy, composer, innerPolicy);
                            qe3.V(setLocals, composer, innerLocals);
                            ListComposables.setKeyHash(innerHash, composer, setHash, composer);
                            qe3.V(setModifier, composer, innerModifier);
                            content.invoke(columnScope, composer, contentChanged);
                            composer.endNode();
                            // The box uses alignment aw7.s without propagating minimum
                            // constraints, and the trailing composable is called with flags 0.
                            Modifier padded = PaddingModifiers.padding(baseModifier, 8.0F);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(aw7.s, false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            qe3.V(setPolicy, composer, boxPolicy);
                            qe3.V(setLocals, composer, boxLocals);
                            ListComposables.setKeyHash(boxHash, composer, setHash, composer);
                            qe3.V(setModifier, composer, boxModifier);
                            trailing.invoke(composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the outer column opened before the branch; the inner
                        // node calls close their own nodes first.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: renders the address result's value as a list item at the captured position,
            // with the incoming modifier.
            case 2:
                {
                    AddressResult result = (AddressResult) firstValue;
                    ButtonSize position = (ButtonSize) secondValue;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        // Shifting by 6 and masking with 0x380 moves the modifier's flag bits 1 to
                        // 3 into bits 7 to 9, the slot of listItem's third parameter. For example
                        // 20 << 6 = 1280, and 1280 & 0x380 = 256, which is 4 << 6.
                        ComposeHelpers.listItem(result.value, position, modifier, composer, changed << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3: decorates a text field by drawing a themed placeholder behind the inner
            // field content.
            case 3:
                {
                    gx9 field = (gx9) firstValue;
                    SearchBarConfig config = (SearchBarConfig) secondValue;
                    Function2 innerContent = (Function2) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    innerContent.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerContent) ? 4 : 2;
                    }
                    // The slot bits here report whether the innerContent instance changed, using
                    // identity rather than equals.
                    if (composer.shouldExecute((changed & 0x13) == 18 ? false : trueValue, changed & 1)) {
                        // Placeholder is shown only while the field is empty
                        if (field.a.s.length() == 0) {
                            composer.startReplaceGroup(912260412);
                            String placeholder = StringResources.stringResource(config.placeholder, composer);
                            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                            TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyLarge;
                            TextComposables.text(placeholder, null, ((ThemeValues) composer.consume(themeLocal)).colors.secondary, null, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(912537986);
                            composer.endReplaceGroup();
                        }
                        // The inner field is drawn after the optional placeholder in both branches
                        // and receives its own slot bits (changed & 0xe) unchanged.
                        innerContent.invoke(composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4: shows the import-wallet-type screen with the captured back callback and
            // transfer handler, with no caching.
            case 4:
                {
                    Function0 onBack = (Function0) firstValue;
                    TransferHandler handler = (TransferHandler) secondValue;
                    vm4 scope = (vm4) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ImportWalletTypeScreenKt.ImportWalletTypeScreen(onBack, handler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5: a single multicoin-wallet list item whose title is resolved from the types'
            // multicoin prompt with the current Android Context.
            case 5:
                {
                    GemImportWalletTypes types = (GemImportWalletTypes) firstValue;
                    TransferHandler handler = (TransferHandler) secondValue;
                    kd5 scope = (kd5) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Modifier modifier = io.e0(baseModifier, "multicoin_item");
                        // Reading LocalContext through consume makes this body recompose when the
                        // provided Context changes.
                        String title = PromptMapper.resolve(types.getMulticoin(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        DrawableSpec drawableSpec = new DrawableSpec(R.drawable.multicoin_wallet, IconShape.Avatar);
                        // Keyed on the handler with equals, so the click wrapper is reused across
                        // recompositions while the handler stays equal.
                        boolean handlerChanged = composer.changed(handler);
                        Object remembered = composer.rememberedValue();
                        if (handlerChanged || remembered == empty) {
                            remembered = new SwitchedLambda(handler, (byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        or6.e(title, modifier, ButtonSize.Single, drawableSpec, null, null, null, onClick, composer,
                                432, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: draws the bottom navigation item's icon, using its label as the second
            // argument and the captured modifier.
            case 6:
                {
                    BottomNavItem item = (BottomNavItem) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    ey0 box = (ey0) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    box.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        IconComposables.icon(item.icon, item.label, modifier, 0L, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 ignores all three arguments and unlocks the captured kotlinx mutex with the
            // second value as owner. MutexImpl.unlock throws IllegalStateException if the mutex is
            // not locked or is held by a different owner.
            case 7:
                ((MutexImpl) firstValue).unlock(secondValue);
                return Unit.INSTANCE;
            // Kind 8: the empty state of a list phase, with its action wrapped in a remembered
            // CallbackLambda (variant 6) and a modifier derived from the scope.
            case 8:
                {
                    GemListPhase.Empty emptyPhase = (GemListPhase.Empty) firstValue;
                    Function0 onAction = (Function0) secondValue;
                    kd5 scope = (kd5) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        GemEmptyState state = emptyPhase.getState();
                        // Unlike kind 22, the scope-derived modifier here is built straight from
                        // Modifier.Companion, with no extra remembered modifier lambda.
                        Modifier modifier = kd5.c(scope, baseModifier);
                        boolean actionChanged = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (actionChanged || remembered == empty) {
                            remembered = new CallbackLambda(onAction, (byte) 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Disposables.emptyState(state, modifier, null, (Function1) remembered, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9: renders one perpetual market item at the captured position with the incoming
            // modifier.
            case 9:
                {
                    GemPerpetualMarketItem item = (GemPerpetualMarketItem) firstValue;
                    ButtonSize position = (ButtonSize) secondValue;
                    Modifier modifier = (Modifier) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : falseValue, changed & 1)) {
                        // changed << 3 & 0x70 moves the modifier's flag bits 1 to 3 into bits 4 to
                        // 6, the slot of the function's second parameter. For example 20 << 3 =
                        // 160, and 160 & 0x70 = 32, which is 4 << 3.
                        PerpetualMarketItemKt.PerpetualMarketItem(item, modifier, position, composer,
                                changed << 3 & 0x70, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10: shows the info section's button rows, routing button actions through a
            // remembered ActionLambda wrapping onAction.
            case 10:
                {
                    GemPerpetualSection.Info info = (GemPerpetualSection.Info) firstValue;
                    Function1 onAction = (Function1) secondValue;
                    kd5 scope = (kd5) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        List<GemPerpetualButtonRow> buttons = info.getButtons();
                        boolean actionChanged = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (actionChanged || remembered == empty) {
                            remembered = new ActionLambda(onAction, (byte) 5);
                            composer.updateRememberedValue(remembered);
                        }
                        PerpetualButtonsKt.PerpetualButtons(buttons, (Function1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11: shows the asset selection screen. The selection callback is a
            // DownloadCallback bound to the captured reference and rebuilt only when a different
            // reference instance arrives.
            case 11:
                {
                    Function0 onBack = (Function0) firstValue;
                    OpenAmountReference reference = (OpenAmountReference) secondValue;
                    mw6 scope = (mw6) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        boolean referenceChanged = composer.changedInstance(reference);
                        Object remembered = composer.rememberedValue();
                        if (referenceChanged || remembered == empty) {
                            remembered = new DownloadCallback(reference, (byte) 29);
                            composer.updateRememberedValue(remembered);
                        }
                        SelectAssetScreenKt.SelectAssetScreen(onBack, (Function1) remembered, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12: renders a value header with a remembered click callback. Its content is a
            // composable lambda built by gv5.J around the same header and onAction.
            case 12:
                {
                    GemValueHeader header = (GemValueHeader) firstValue;
                    Function1 onAction = (Function1) secondValue;
                    kd5 scope = (kd5) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        boolean actionChanged = composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        if (actionChanged || remembered == empty) {
                            remembered = new ClickLambda(onAction, (byte) 16);
                            composer.updateRememberedValue(remembered);
                        }
                        // The fixed key -1496777185 identifies the content lambda's group, so it
                        // must stay the same across compositions for the lambda to be reused.
                        AutoCloseTitle.header(header, null, (Function0) remembered, null,
                                gv5.J(-1496777185, new HeaderContentLambda(header, onAction, (byte) 2), composer),
                                composer, 24576, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 13: lists each PortfolioChartType entry as an option whose click runs onSelect
            // with that type and updates the captured expanded state.
            case 13:
                {
                    Function1 onSelect = (Function1) firstValue;
                    MutableState expanded = (MutableState) secondValue;
                    cs1 column = (cs1) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // One remembered slot is read per entry inside the loop, so the slot order
                        // depends on the entry count and order staying the same between
                        // compositions.
                        for (PortfolioChartType type : (Iterable<PortfolioChartType>) PortfolioChartType.getEntries()) {
                            ComposableLambda text = gv5.J(1023595814, new ComposeContentLambda2(type, (byte) 16), composer);
                            // The key combines the callback with the type's ordinal. A changed
                            // onSelect rebuilds every entry's callback; unchanged entries reuse
                            // theirs.
                            boolean typeChanged = composer.changed(onSelect) | composer.changed(type.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (typeChanged || remembered == empty) {
                                remembered = new MultiActionCallback(onSelect, type, expanded, (byte) 8);
                                composer.updateRememberedValue(remembered);
                            }
                            nm7.H(text, (Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14: an auto price-alert toggle row followed by a small secondary-colored footer
            // explaining the toggle.
            case 14:
                {
                    GemAssetPriceAlerts alerts = (GemAssetPriceAlerts) firstValue;
                    PriceAlertToggleHandler toggleHandler = (PriceAlertToggleHandler) secondValue;
                    kd5 scope = (kd5) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The toggle shows as on only when autoAlert is ENABLED; every other
                        // toggle value is passed as false.
                        vh3.d(alerts.getAutoRow().getRow(),
                                alerts.getAutoAlert() != GemPriceAlertToggle.ENABLED ? false : trueValue,
                                toggleHandler, composer, 0);
                        // The footer gets 32 units of horizontal padding and none vertically.
                        Modifier modifier = PaddingModifiers.paddingSymmetric(baseModifier, 32.0F, 0.0F, 2);
                        String footer = StringResources.stringResource(R.string.price_alerts_auto_footer, composer);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        TextStyle textStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                        TextComposables.text(footer, modifier, ((ThemeValues) composer.consume(themeLocal)).colors.secondary, null, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 15: a row showing the validator's APR text, with an extra zn3.b element when a
            // click callback is present.
            case 15:
                {
                    GemValidatorRow row = (GemValidatorRow) firstValue;
                    Function0 onClick = (Function0) secondValue;
                    v88 rowScope = (v88) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, aw7.b1, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer hash = hashCode;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                        // The APR prompt is resolved into display text with the current Context
                        // before it is passed on.
                        yg3.h(PromptMapper.resolve(row.getApr(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), 0L, 0, composer, 0, 6);
                        // Only the nullness of onClick matters here; the two group keys keep the
                        // composer's slots consistent when it flips between null and non-null.
                        if (onClick != null) {
                            composer.startReplaceGroup(-1324290679);
                            zn3.b(false, null, composer, 0, 3);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1324234941);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 16: a provider row's 44-unit icon, drawn with the selected-badge style when the
            // row is selected and as a plain asset icon otherwise.
            case 16:
                {
                    GemProviderRow row = (GemProviderRow) firstValue;
                    DrawableSpec icon = (DrawableSpec) secondValue;
                    v88 rowScope = (v88) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (row.isSelected()) {
                            composer.startReplaceGroup(-1012186455);
                            IconBadges.selectedIcon(icon, 44.0F, ComposeHelpers.selectedStyle, composer, 3072, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1012063633);
                            AssetIconKt.AssetItem(icon, null, null, 44.0F, composer, 0, 6);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 17: a wallet chooser chip that is drawn only when a wallet exists and can be
            // chosen; otherwise it emits an empty group.
            case 17:
                {
                    GemRewardsWallet wallet = (GemRewardsWallet) firstValue;
                    Function1 onChoose = (Function1) secondValue;
                    v88 rowScope = (v88) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The null check comes first, so a null wallet never reaches getCanChoose.
                        if (wallet != null && wallet.getCanChoose()) {
                            composer.startReplaceGroup(-1895075326);
                            // The chain caps height at 250, pads horizontally by the screen's
                            // horizontal padding, and clips to a 16-radius shape; the background
                            // below uses the same shape.
                            Modifier clipped = q76.j(PaddingModifiers.paddingSymmetric(SizeModifiers.heightIn(baseModifier, 0.0F, 250.0F, 1),
                                    Dimensions.horizontalPadding(composer), 0.0F, 2), d88.a(16.0F));
                            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                            Modifier background = io.n(clipped, ((ThemeValues) composer.consume(themeLocal)).colors.primary, d88.a(16.0F));
                            boolean chooseChanged = composer.changed(onChoose);
                            Object remembered = composer.rememberedValue();
                            if (chooseChanged || remembered == empty) {
                                remembered = new ClickLambda(onChoose, (byte) 28);
                                composer.updateRememberedValue(remembered);
                            }
                            // Click handling is applied before the inner padding (16 start, 8 end,
                            // then 8 vertical), so the whole padded chip area responds to taps.
                            Modifier padded = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(yg3.p(0, (Function0) remembered, composer, background), 16.0F, 0.0F,
                                    8.0F, 0.0F, 10), 0.0F, 8.0F, 1);
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, aw7.b1, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer hash = hashCode;
                            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                            ListComposables.commit(composer);
                            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                            TextComposables.text(wallet.getRow().getName(), null, ((ThemeValues) composer.consume(themeLocal)).colors.onPrimary, null, 0L, null,
                                    0L, null, 0L, 5, false, 1, 0, null, null, composer, 0, 24960, 241658);
                            IconComposables.icon(PainterResources.painterResource(R.drawable.ic_keyboard_arrow_down, composer), null, null,
                                    ((ThemeValues) composer.consume(themeLocal)).colors.onPrimary, composer, 48, 4);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1893925009);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 18: wraps a navigation entry's content with a saved-state owner built from its
            // route arguments and a per-key store taken from the captured holder.
            case 18:
                {
                    lna decorator = (lna) firstValue;
                    a93 stores = (a93) secondValue;
                    r96 entry = (r96) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    entry.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(entry) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The routeArguments value must be a Map or the cast throws
                        // ClassCastException; a missing value falls back to x43.e.
                        Object routeArguments = entry.c.get("routeArguments");
                        Map map = (Map) (routeArguments == null ? null : routeArguments);
                        if (map == null) {
                            map = x43.e;
                        }
                        // The Bundle is rebuilt only when the argument map changes by equals, so
                        // the same Bundle instance is reused otherwise.
                        boolean mapChanged = composer.changed(map);
                        Object rememberedBundle = composer.rememberedValue();
                        if (mapChanged || rememberedBundle == empty) {
                            op6[] pairs;
                            // Each entry becomes an op6 pair. For example {"id": 7} gives one pair
                            // ("id", 7), and an empty map gives a zero-length array. Keys must be
                            // Strings or the cast throws.
                            if (map.isEmpty()) {
                                pairs = new op6[0];
                            } else {
                                ArrayList list = new ArrayList<>(map.size());
                                for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                                    String key = (String) mapEntry.getKey();
                                    Object value = mapEntry.getValue();
                                    list.add(new op6(key, value));
                                }
                                pairs = (op6[]) list.toArray(new op6[0]);
                            }
                            // The pairs are copied into a new array before being passed to qg2.f,
                            // whose result is cast to Bundle below.
                            rememberedBundle = qg2.f(Arrays.copyOf(pairs, pairs.length));
                            composer.updateRememberedValue(rememberedBundle);
                        }
                        Bundle bundle = (Bundle) rememberedBundle;
                        Object key = entry.b;
                        xe8 registryOwner = (xe8) composer.consume(do5.a);
                        // A store is looked up, or created and added, in the holder's map by entry
                        // key, so every entry with the same key shares one store for as long as
                        // the map keeps it.
                        boolean storeChanged = composer.changed(stores) | composer.changed(key);
                        Object rememberedStore = composer.rememberedValue();
                        if (storeChanged || rememberedStore == empty) {
                            key.getClass();
                            LinkedHashMap storeMap = stores.b;
                            Object store = storeMap.get(key);
                            if (store == null) {
                                store = new kna();
                                storeMap.put(key, store);
                            }
                            rememberedStore = (kna) store;
                            composer.updateRememberedValue(rememberedStore);
                        }
                        kna entryStore = (kna) rememberedStore;
                        // The owner object is rebuilt if the decorator, store, bundle or provided
                        // registry owner changes.
                        boolean ownerChanged = composer.changed(decorator) | composer.changed(entryStore) | composer.changed(bundle)
                                | composer.changed(registryOwner);
                        Object rememberedOwner = composer.rememberedValue();
                        if (ownerChanged || rememberedOwner == empty) {
                            // Without a registry owner, of.m is called with the message and null
                            // is returned instead of Unit; nothing else in the body runs.
                            if (registryOwner == null) {
                                of.m("No SavedStateRegistryOwner was provided via LocalSavedStateRegistryOwner");
                                return null;
                            }
                            rememberedOwner = new t96(decorator, entryStore, registryOwner, bundle);
                            composer.updateRememberedValue(rememberedOwner);
                        }
                        t96 owner = (t96) rememberedOwner;
                        // The content lambda built by gv5.J receives the entry, and the owner is
                        // passed through fo5.a.a before reaching x68.d.
                        x68.d(fo5.a.a(owner), gv5.J(1954320930, new vl0(entry, (byte) 1), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 19: when the text state parses to an asset id, it shows that asset in a box at
            // 0.95 of the available size, with a callback that updates the shown state.
            case 19:
                {
                    MutableState text = (MutableState) firstValue;
                    MutableState shown = (MutableState) secondValue;
                    cs1 column = (cs1) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    column.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // A null text and a value that qg2.K maps to null both lead to the empty
                        // group below, so nothing is drawn.
                        String value = (String) text.getValue();
                        AssetId assetEntry;
                        if (value != null) {
                            assetEntry = qg2.K(value);
                        } else {
                            assetEntry = null;
                        }
                        if (assetEntry == null) {
                            composer.startReplaceGroup(-617439229);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-617439228);
                            // y59.c takes the fraction 0.95 and the box uses alignment aw7.s
                            // without propagating minimum constraints.
                            Modifier sized = y59.c(baseModifier, 0.95F);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(aw7.s, false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, sized);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer hash = hashCode;
                            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                            ListComposables.commit(composer);
                            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                            // The StateFlagSetter (variant 7) on the shown state is cached until a
                            // different state object is passed.
                            boolean shownChanged = composer.changed(shown);
                            Object remembered = composer.rememberedValue();
                            if (shownChanged || remembered == empty) {
                                remembered = new StateFlagSetter(shown, (byte) 7);
                                composer.updateRememberedValue(remembered);
                            }
                            AssetEntryView.show(assetEntry, true, (Function0) remembered, composer, 48, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 20: a segmented row with one button per SecretKindGroup entry, marking the
            // entry equal to the captured selection as selected.
            case 20:
                {
                    SecretKindGroup selected = (SecretKindGroup) firstValue;
                    Function1 onSelect = (Function1) secondValue;
                    c59 rowScope = (c59) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The loop keeps its own index alongside the iterator, so the shape can
                        // depend on each entry's position.
                        Iterator iterator = SecretKindGroup.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // A negative index is possible only after int overflow past
                            // Integer.MAX_VALUE. In that case io.f0 is called, and if it returns,
                            // throw null raises a NullPointerException.
                            if (index < 0) {
                                io.f0();
                                throw null;
                            }
                            SecretKindGroup group = (SecretKindGroup) next;
                            // Selection is an identity comparison with the captured group; a null
                            // selection marks no segment.
                            boolean isSelected = group == selected;
                            boolean groupChanged = composer.changed(onSelect) | composer.changed(group.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (groupChanged || remembered == empty) {
                                remembered = new SelectLambda(onSelect, group, (byte) 13);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            eo8 colors = eo8.a;
                            // The count is re-read on each pass and decides the shape together
                            // with index.
                            int count = SecretKindGroup.entries.b();
                            qy8 baseShape = hz8.a(6, composer);
                            baseShape.getClass();
                            b88 roundedShape = (b88) baseShape;
                            qy8 shape = roundedShape;
                            // First and last segments keep their outer corners; middle ones use x66.n
                            if (count != 1) {
                                if (index == 0) {
                                    shape = b88.b(roundedShape, null, uy8.i, uy8.i, null, 9);
                                } else if (index == count - 1) {
                                    shape = b88.b(roundedShape, uy8.i, null, null, uy8.i, 6);
                                } else {
                                    shape = x66.n;
                                }
                            }
                            // Each segment passes the row scope's flag bits (changed & 0xe) so
                            // that scope changes reach qe3.n. Its label is a composable lambda
                            // built by gv5.J around the group.
                            qe3.n(rowScope, isSelected, onClick, shape, null, false, null, null, null, null,
                                    gv5.J(-2065723979, new SwitchLambda5(group, (byte) 0), composer), composer,
                                    changed & 0xe);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 21 to 28 delegate to the private methods above, which cast first and second
            // themselves.
            case 21:
                return renderNumberedItem(p1, p2, p3);
            case 22:
                return renderEmptyStateItem(p1, p2, p3);
            case 23:
                return animatedModifier(p1, p2, p3);
            case 24:
                return renderClickableItem(p1, p2, p3);
            case 25:
                return applyTypefaceSpan(p1, p2, p3);
            case 26:
                return renderDelegations(p1, p2, p3);
            case 27:
                return renderSwapSelect(p1, p2, p3);
            case 28:
                return pointerModifier(p1, p2, p3);
            // Default, reached for kind 29 and any byte outside 0 to 28: a filter control that
            // sets the shown state when clicked, with a label built from the filter view.
            default:
                {
                    MutableState shown = (MutableState) firstValue;
                    GemTransactionsFilterView view = (GemTransactionsFilterView) secondValue;
                    v88 rowScope = (v88) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    rowScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // This slot is remembered with no key, so the StateFlagSetter made on
                        // first composition stays for the life of this call site.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateFlagSetter(shown, (byte) 20);
                            composer.updateRememberedValue(remembered);
                        }
                        // The modifier is Modifier.Companion passed through io.e0 with "filter";
                        // 1572918 and 60 are the flag and default masks for this os5.e call.
                        os5.e((Function0) remembered, io.e0(baseModifier, "filter"), false, null, null,
                                gv5.J(-459985751, new SwitchLambda5(view, (byte) 16), composer), composer, 1572918,
                                60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
