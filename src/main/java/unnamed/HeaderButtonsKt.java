/*
 * Composes a horizontal row of header action buttons, taking buttons only from a
 * GemHeaderActions.Buttons value and rendering an empty row for anything else. A collectible-menu
 * button becomes a weighted box holding an overflow icon and a dropdown built from list and
 * onAction. Send, receive, buy, swap, deposit, withdraw and collectible-send buttons show the send
 * icon and call onClick. All buttons share two remembered states: a Long passed to each button and
 * the dropdown's expanded flag. The body sits in a restart group so it can be skipped, or re-run
 * later with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.duewallet.app.R;

import java.util.List;

import uniffi.gemstone.GemHeaderActions;
import uniffi.gemstone.GemHeaderButton;
import uniffi.gemstone.GemHeaderButtonAction;
import kotlin.collections.EmptyList;

public abstract class HeaderButtonsKt {
    /**
     * changed carries the caller's change bits; a bit pair for each of the four parameters is
     * added to it before the skip check.
     */
    public static final void HeaderActionButtons(GemHeaderActions actions, List list, Function0 onClick, Function1 onAction, Composer composer, int changed) {
        // The node setters are fetched once and reused for both the row node and the menu box
        // node.
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 scopeSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        // These getClass() calls reject null arguments with NullPointerException before
        // composition starts.
        actions.getClass();
        list.getClass();
        onClick.getClass();
        onAction.getClass();
        composer.startRestartGroup(-1901658425);
        // Each parameter adds one of two values: 4, 32, 256 or 2048 when it differs from the last
        // composition, otherwise 2, 16, 128 or 1024.
        int changedFlags = changed | (composer.changed(actions) ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onAction) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the four "unchanged" bits. The masked value equals 1170
        // (2+16+128+1024) only when every parameter reported unchanged and bit 0 is clear, which
        // is the one case the composer may skip.
        if (composer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            // Remembered slots are read in a fixed order: the Long state, then the expanded flag,
            // then the per-button callbacks. That order must stay the same across recompositions,
            // or values land in the wrong slot.
            Object slot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (slot == empty) {
                // The initial value is TextUnitKt.getSp(16), a 16.sp TextUnit kept as its packed
                // long.
                long colorBits = TextUnitKt.getSp(16);
                slot = SnapshotStateKt.mutableStateOf(Long.valueOf(colorBits), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot);
            }
            MutableState colorState = (MutableState) slot;
            Object expandedObj = composer.rememberedValue();
            if (expandedObj == empty) {
                expandedObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedObj);
            }
            MutableState expandedState = (MutableState) expandedObj;
            // A non-Buttons value, or a Buttons value whose getButtons returns null, leaves
            // buttonItems as the empty list, so the loop renders nothing.
            boolean isButtons = actions instanceof GemHeaderActions.Buttons;
            Iterable buttonItems = null;
            GemHeaderActions.Buttons actionButtons;
            if (isButtons) {
                actionButtons = (GemHeaderActions.Buttons) actions;
            } else {
                actionButtons = null;
            }
            if (actionButtons != null) {
                buttonItems = actionButtons.getButtons();
            }
            if (buttonItems == null) {
                buttonItems = EmptyList.INSTANCE;
            }
            IntrinsicSize intrinsic = IntrinsicSize.Min;
            // The row's height comes from the minimum intrinsic height of its children, and the
            // children are spaced by 16 and centred vertically.
            Modifier modifier = IntrinsicKt.height(Modifier.Companion, intrinsic);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(16.0F), Alignment.Companion.getCenterVertically(), composer, 48);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters then apply the policy, the locals, the key hash and the
            // modifier to it.
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ListComposables.set(measurePolicySetter, composer, measurePolicy);
            ListComposables.set(scopeSetter, composer, scope);
            TextJoiner.u(compositeHash, composer, hashSetter, composer);
            ListComposables.set(modifierSetter, composer, composedModifier);
            // The replace group around the loop lets the number of buttons change between
            // compositions.
            composer.startReplaceGroup(-1966645862);
            for (GemHeaderButton button : (Iterable<GemHeaderButton>) buttonItems) {
                String label = AssetSectionComposables.buttonLabel(button.getKind(), composer, 0);
                GemHeaderButtonAction action = button.getAction();
                // The collectible menu is matched by equality with its singleton instance, while
                // most other actions are matched by type.
                boolean isCollectibleMenu = Objects2.s(action, GemHeaderButtonAction.CollectibleMenu.INSTANCE);
                float weight = 1.0F;
                if (isCollectibleMenu) {
                    // Each branch opens a replace group with its own key, so a button that
                    // switches between menu and plain form gets fresh slots instead of reusing the
                    // other form's slots.
                    composer.startReplaceGroup(-1103193270);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both branches build a weight element of 1 with fill set to true.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // The icon button and its dropdown are composed as siblings inside this single
                    // top-start box.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeHash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scope1 = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ListComposables.set(measurePolicySetter, composer, boxPolicy);
                    ListComposables.set(scopeSetter, composer, scope1);
                    TextJoiner.u(compositeHash1, composer, hashSetter, composer);
                    ListComposables.set(modifierSetter, composer, boxModifier);
                    Modifier iconColor = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Painter icon = PainterResources.O(R.drawable.ic_more_vert, composer);
                    boolean enabled = button.isEnabled();
                    // Reading the remembered Long here ties this button's composition to that
                    // state.
                    long colorValue = ((Long) colorState.getValue()).longValue();
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectSlot == empty) {
                        // Callbacks are remembered once along with their state, so the same
                        // instances are passed on every recomposition.
                        onSelectSlot = new StateSwitchLambda(colorState, (byte) 22);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    Function1 onSelect = (Function1) onSelectSlot;
                    Object onToggleSlot = composer.rememberedValue();
                    if (onToggleSlot == empty) {
                        onToggleSlot = new StateSwitchAction(expandedState, (byte) 12);
                        composer.updateRememberedValue(onToggleSlot);
                    }
                    // In this branch the fill-width modifier goes to headerButton and the weight
                    // sits on the enclosing box; the label is passed twice, as in the other
                    // branch.
                    ActionButtons.headerButton(label, colorValue, icon, label, iconColor, enabled, onSelect, (Function0) onToggleSlot, composer, 14180352);
                    // Reading expandedState here ties the dropdown's visibility to the flag.
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object dismissCallback = composer.rememberedValue();
                    if (dismissCallback == empty) {
                        dismissCallback = new StateSwitchAction(expandedState, (byte) 13);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    Function0 onDismissRequest = (Function0) dismissCallback;
                    MutableState expandedRef;
                    // The menu content closes over list, onAction and expandedState, and unlike
                    // the remembered callbacks it is built anew on each pass.
                    ContentSwitchLambda contentLambda = new ContentSwitchLambda((byte) 15, list, onAction, expandedRef = expandedState, false);
                    expandedState = expandedRef;
                    MenuItems.dropdownMenu(expanded, onDismissRequest, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdaFactory.J(-535352955, contentLambda, composer), composer, 48,
                            48, 2044);
                    // The box node closes before its replace group, which is the reverse of the
                    // order they were opened in.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Any action outside the listed ones has no rendering, and composition ends by
                    // throwing what AppendFields.c returns.
                    if (!(action instanceof GemHeaderButtonAction.Send)
                            && !(action instanceof GemHeaderButtonAction.Receive)
                            && !(action instanceof GemHeaderButtonAction.Buy)
                            && !(action instanceof GemHeaderButtonAction.Swap)
                            && !Objects2.s(action, GemHeaderButtonAction.Deposit.INSTANCE)
                            && !(action instanceof GemHeaderButtonAction.Withdraw)
                            && !Objects2.s(action, GemHeaderButtonAction.SendCollectible.INSTANCE)) {
                        throw AppendFields.c(composer, -1103194969, false);
                    }
                    composer.startReplaceGroup(162558237);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightModifier = new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    Painter icon = PainterResources.O(R.drawable.ic_action_send, composer);
                    boolean enabled = button.isEnabled();
                    long colorValue = ((Long) colorState.getValue()).longValue();
                    Object onSelectSlot = composer.rememberedValue();
                    if (onSelectSlot == empty) {
                        onSelectSlot = new StateSwitchLambda(colorState, (byte) 23);
                        composer.updateRememberedValue(onSelectSlot);
                    }
                    // The flags move onClick's change bits (0x380 in changedFlags) up by 15 to
                    // 0x1C00000, the slot for headerButton's onClick argument, and OR in fixed
                    // bits for the remaining arguments.
                    ActionButtons.headerButton(label, colorValue, icon, label, weightModifier, enabled, (Function1) onSelectSlot, onClick, composer, changedFlags << 15 & 0x1c00000 | 0x180000);
                    composer.endReplaceGroup();
                }
            }
            // The loop's replace group closes before the row node, reversing the order they were
            // opened in.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipping, the composer keeps the whole group's previous output.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a lambda that re-invokes this function with the same arguments
        // and the original changed value whenever the group must recompose.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartSwitchLambda((byte) 18, changed, onClick, actions, list, onAction));
        }
    }
}
