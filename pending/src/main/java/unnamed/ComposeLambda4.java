/*
 * Implements one three-argument function that runs as one of many composable content blocks, or as
 * a coroutine channel callback, depending on the variant byte set at construction. Each instance
 * captures two values in first and second. invoke casts those values, and its own three arguments,
 * to the types the chosen variant needs. In the composable variants the arguments are a scope
 * receiver, the Composer and the packed change-flag int. The body either emits UI through helper
 * renderers or, when the flags say nothing changed, skips its group. Callbacks built inside are
 * usually kept in the composer's remembered slots and are rebuilt only when their captured inputs
 * report a change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;

import com.brireria.android.features.contacts.viewmodels.ContactsViewModel;
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel;
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.BufferedChannel;

import uniffi.gemstone.GemConfirmSection;
import uniffi.gemstone.GemConnectionProposal;
import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemTransactionFeeRow;
import uniffi.gemstone.PaymentVerification;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.State;

public final class ComposeLambda4 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case, and every other
     * value, including 29, falls to the default branch.
     */
    public final byte variant;
    /**
     * First captured value, for example a MutableState for variant 3 or a DismissHandler for
     * variant 14. Its type is fixed only by the variant, and invoke casts it without checking.
     */
    public final Object first;
    /**
     * Second captured value, cast per variant like first. If it does not match what the variant
     * expects, the ClassCastException appears only when invoke runs, not at construction.
     */
    public final Object second;

    /**
     * Builds variant 3 with the content lambda in second and the state in first, which are exactly
     * the slots case 3 reads them from.
     */
    public ComposeLambda4(ComposableLambda composableBlock, MutableState mutableState) {
        this.variant = (byte) 3;
        this.second = composableBlock;
        this.first = mutableState;
    }

    /**
     * General constructor. The caller must pair b with objects of the types that its case casts
     * first and second to, because nothing is validated here.
     */
    public ComposeLambda4(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds variant 14 with the handler in first and the message state in second, matching the
     * casts in case 14.
     */
    public ComposeLambda4(DismissHandler dismissHandler, MutableState mutableState) {
        this.variant = (byte) 14;
        this.first = dismissHandler;
        this.second = mutableState;
    }

    /**
     * For composable variants, obj is the scope receiver, obj2 the Composer and obj3 the boxed
     * change flags, and the result is always Unit. Variant 10 reinterprets all three arguments and
     * returns the channel helper's result instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns while a slot is still unfilled. Comparing against
        // it makes each remembered callback get created on first composition even when no input
        // reports a change.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.second;
        Object obj5 = this.first;
        // Each case unpacks its captured pair and arguments, then returns from inside the case, so
        // no branch falls through into the next.
        switch (b) {
            // Variant 0: four nested layout nodes that apply the incoming and captured paddings
            // around a content block.
            case 0:
                ContentPadding outerPadding = (ContentPadding) obj5;
                ComposableLambda composableBlock = (ComposableLambda) obj4;
                ContentPadding contentPadding = (ContentPadding) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Dereferencing the scope argument makes a null value fail at once with a
                // NullPointerException, before any group or node is started.
                contentPadding.getClass();
                // If the caller left the first argument's flag bits (mask 6) unset, the composer
                // fills them in: 4 when contentPadding differs from the previous composition, 2
                // when it is the same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentPadding) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18, which lets the composer skip.
                // Caller flags 16 with an unchanged padding give 16 | 2 = 18, so the group may be
                // skipped. Caller flags 0 give 2, so the body runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    float topPadding = contentPadding.top();
                    float bottomPadding = contentPadding.bottom();
                    Modifier modifier2 = Modifier.Companion;
                    // The outer box fills the width and takes only the top and bottom insets of
                    // the incoming padding; its left and right padding are passed as zero.
                    Modifier paddedModifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifier2, 0.0f, topPadding, 0.0f, bottomPadding, 5), 1.0f);
                    Alignment boxAlignment = Alignment.Companion.getTopStart();
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are all read before the node is started, so they describe this position in
                    // the tree.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Starts the first of four nested nodes. Each node is created while the
                    // composer is inserting new content and reused otherwise, and each must be
                    // closed by one of the four endNode calls below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, locals, key hash and modifier into the node just
                    // started. The other three nodes repeat this sequence with their own values.
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer numValueOf = Integer.valueOf(i);
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
                    ListComposables.commit(composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // Second node: a column that fills the width, stacks its children from the top
                    // and aligns them to the start.
                    Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals2);
                    ListComposables.setKeyHash(i2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized2);
                    // Third node: a box that fills the size it is given and applies the captured
                    // outer padding. This comes on top of the vertical padding the outer box
                    // already took from the incoming padding.
                    Modifier paddedFill = PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, outerPadding);
                    LayoutScope columnScope = LayoutScope.INSTANCE;
                    Modifier scopedModifier = LayoutScope.applyTo(columnScope, paddedFill);
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, scopedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy2);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals3);
                    ListComposables.setKeyHash(i3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized3);
                    // Innermost node: a column that fills its parent, stacks from the top and
                    // centers its children horizontally. The content block runs inside it.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, SizeModifiers.FILL_MAX_SIZE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy2);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals4);
                    ListComposables.setKeyHash(i4, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized4);
                    // The content receives the column scope and the incoming padding. The
                    // padding's flag bits move from slot one (bits 1–3) to slot two (bits 4–6) by
                    // a left shift of 3, so 4 becomes 32. The constant 6 fills the bits of the
                    // scope slot.
                    composableBlock.invoke(columnScope, contentPadding, composer, Integer.valueOf(6 | ((intValue << 3) & 112)));
                    ComposeRuntime.complete(0, composer);
                    // Four endNode calls close the nodes in reverse order of opening: inner
                    // column, padded box, width column, outer box. Removing one would leave the
                    // node tree unbalanced.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When skipped, the group keeps its previous output and none of the nodes are
                    // touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variant 1: action buttons for an item, with one fresh click wrapper and one
            // remembered item callback.
            case 1:
                Function0 onClick = (Function0) obj5;
                StateHolder stateHolder = (StateHolder) obj4;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(itemScope) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // The click wrapper around onClick is built anew on every run and is not
                    // remembered.
                    ClickLambda clickLambda = new ClickLambda(onClick, (byte) 0);
                    // The item callback is rebuilt when the state holder changes, or when the
                    // scope's flag bits equal 4, meaning the caller or the check above found the
                    // scope different.
                    boolean changed = composer2.changed(stateHolder) | ((intValue2 & 14) == 4);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ItemActionLambda(stateHolder, itemScope, (byte) 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    ActionButtons.render(clickLambda, (Function0) remembered, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Variant 2: one button whose callback captures the target and the Android Context.
            case 2:
                ContextTarget contextTarget = (ContextTarget) obj5;
                Context context = (Context) obj4;
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope.getClass();
                // This variant never checks its scope for changes, so only mask 17 is tested. The
                // body runs unless the masked flags equal 16.
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // changedInstance compares by reference, so the callback is rebuilt when
                    // either the target or the Context is a different object from last time.
                    boolean changed2 = composer3.changedInstance(contextTarget) | composer3.changedInstance(context);
                    Object remembered2 = composer3.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ContextActionLambda(contextTarget, context, (byte) 0);
                        composer3.updateRememberedValue(remembered2);
                    }
                    ReflectTypes.button((Function0) remembered2, null, false, null, null, ButtonContents.DEFAULT, composer3, 1572864, 62);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Variant 3: passes the scope, the current list value and a remembered updater into
            // the content lambda.
            case 3:
                ComposableLambda composableBlock2 = (ComposableLambda) obj4;
                MutableState mutableState = (MutableState) obj5;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(layoutScope) ? 4 : 2;
                }
                if (composer4.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    // Reading the state value inside this group makes a new list assigned to the
                    // state recompose this block.
                    List list = (List) mutableState.getValue();
                    Object remembered3 = composer4.rememberedValue();
                    // The updater is remembered with no keys, so it is created once for this group
                    // and keeps the MutableState it captured then.
                    if (remembered3 == emptyMarker) {
                        remembered3 = new ListUpdateLambda(mutableState, (byte) 1);
                        composer4.updateRememberedValue(remembered3);
                    }
                    // The flags keep the scope's bits in slot one (mask 14) and add 384 for later
                    // argument slots.
                    composableBlock2.invoke(layoutScope, list, (Function1) remembered3, composer4, Integer.valueOf((intValue4 & 14) | 384));
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Variant 4: renders a field element from the captured state and value provider. The
            // scope is only null-checked.
            case 4:
                ContentState contentState = (ContentState) obj5;
                Function0 valueProvider = (Function0) obj4;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    FieldElement.render(contentState, valueProvider, null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Variant 5: runs the content under a captured layout direction.
            case 5:
                DirectionMode directionMode = (DirectionMode) obj5;
                ComposableLambda composableBlock3 = (ComposableLambda) obj4;
                ProviderScope providerScope = (ProviderScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // The content block runs inside a provider for the local layout direction, so
                    // composables within it read directionMode instead of the surrounding value.
                    // The scope argument is not null-checked in this variant.
                    ExceptionUtil.provide(CompositionLocalsKt.getLocalLayoutDirection().provides(directionMode), composableBlock3, composer6, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Variant 6: renders an asset id together with the captured string.
            case 6:
                AssetIdValue assetIdValue = (AssetIdValue) obj5;
                String str = (String) obj4;
                SectionScope sectionScope = (SectionScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                sectionScope.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    AssetIdComposables.render(assetIdValue, str, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Variant 7: the receiver is a Modifier, which is forwarded as the third argument of
            // the row renderer.
            case 7:
                RowItem rowItem = (RowItem) obj5;
                ButtonSize buttonSize = (ButtonSize) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                modifier.getClass();
                // The modifier is checked for changes like the scope arguments in other variants,
                // filling bits 4 or 2 when the caller left them unset.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changed(modifier) ? 4 : 2;
                }
                if (composer8.shouldExecute((intValue8 & 19) != 18, intValue8 & 1)) {
                    // The modifier's flag bits move from slot one to slot three: shift left 6,
                    // then mask with 896, so 4 becomes 256. The constant 24576 sets fixed bits for
                    // the fifth argument slot.
                    AssetRowComponents.render(rowItem, buttonSize, modifier, null, SectionHeaderComposables.DEFAULT, composer8, ((intValue8 << 6) & 896) | 24576, 8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Variant 8: two optional content lambdas, each emitted only when non-null.
            case 8:
                ComposableLambda firstContent = (ComposableLambda) obj5;
                ComposableLambda secondContent = (ComposableLambda) obj4;
                ButtonRowScope rowScope2 = (ButtonRowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Null and non-null take replace groups with different keys, so the slot table
                    // sees distinct structures. A lambda switching between null and present
                    // replaces its group instead of reusing mismatched slots.
                    if (firstContent == null) {
                        composer9.startReplaceGroup(-1163589132);
                    } else {
                        composer9.startReplaceGroup(-1838650451);
                        firstContent.invoke(composer9, 0);
                    }
                    // Each branch closes its own group before the second lambda's group opens, so
                    // the two groups are siblings, not nested.
                    composer9.endReplaceGroup();
                    if (secondContent == null) {
                        composer9.startReplaceGroup(-1163553420);
                    } else {
                        composer9.startReplaceGroup(-1838649299);
                        secondContent.invoke(composer9, 0);
                    }
                    composer9.endReplaceGroup();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Variant 9: a button that is shown only while the boolean state is true.
            case 9:
                ClickAction clickAction = (ClickAction) obj5;
                State stateFlowRef = (State) obj4;
                ButtonRowScope rowScope3 = (ButtonRowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Reading the state makes this group recompose when the flag flips. The false
                    // branch still opens and closes an empty group under its own key, so either
                    // branch leaves a well-formed group.
                    if (((Boolean) stateFlowRef.getValue()).booleanValue()) {
                        composer10.startReplaceGroup(-660527456);
                        ReflectTypes.button(clickAction, null, false, null, null, ListFactory.CONTENT, composer10, 1572864, 62);
                        composer10.endReplaceGroup();
                    } else {
                        composer10.startReplaceGroup(-660371774);
                        composer10.endReplaceGroup();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Variant 10 is not composable. It forwards the captured Function1, the captured
            // element, the Throwable argument, the untyped second argument and the
            // CoroutineContext to the buffered channel helper, and returns whatever that helper
            // returns.
            case 10:
                return BufferedChannel.a((Function1) obj5, obj4, (Throwable) obj, obj2, (CoroutineContext) obj3);
            // Variant 11: a lazy list whose content builder is built from a confirm-section
            // payload and a consumer.
            case 11:
                GemConfirmSection.Payload payload = (GemConfirmSection.Payload) obj5;
                Function1 consumer = (Function1) obj4;
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // The builder callback is rebuilt when the payload or the consumer changes;
                    // otherwise the same remembered instance is passed on.
                    boolean changed3 = composer11.changed(payload) | composer11.changed(consumer);
                    Object remembered4 = composer11.rememberedValue();
                    if (changed3 || remembered4 == emptyMarker) {
                        remembered4 = new ActionLambda3(payload, consumer, (byte) 10);
                        composer11.updateRememberedValue(remembered4);
                    }
                    // Only the builder callback is supplied. The nine leading arguments are
                    // placeholders, and the trailing 511 has exactly nine low bits set.
                    ListComposables.lazyList(null, null, null, false, null, null, null, false, null, (Function1) remembered4, composer11, 0, 511);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Variant 12: a verification view that appears only while a pending verification
            // exists.
            case 12:
                State stateFlowRef2 = (State) obj5;
                ConfirmTransferViewModel confirmTransferViewModel = (ConfirmTransferViewModel) obj4;
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                layoutScope3.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    PaymentVerification paymentVerification = (PaymentVerification) stateFlowRef2.getValue();
                    // A null verification emits an empty group. A present one renders a full-width
                    // web view with its URL and the view model's verification callbacks. Each
                    // branch has its own group key.
                    if (paymentVerification == null) {
                        composer12.startReplaceGroup(234781230);
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(234781231);
                        VerificationWebView.render(paymentVerification.getUrl(), confirmTransferViewModel.verificationCallbacks, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composer12, 384);
                        composer12.endReplaceGroup();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Variant 13: a list item for a connection proposal, with trailing content.
            case 13:
                ListItemModel listItemModel = (ListItemModel) obj5;
                GemConnectionProposal gemConnectionProposal = (GemConnectionProposal) obj4;
                SectionScope sectionScope2 = (SectionScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                sectionScope2.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Wraps a ContentLambda over the proposal as composable trailing content,
                    // under a fixed integer key. It is built again on each run from the captured
                    // proposal.
                    ComposableLambda trailingBlock = ComposableLambdaFactory.create(-498509661, new ContentLambda(gemConnectionProposal, (byte) 14), composer13);
                    CoroutineJobKt.listItem(listItemModel, ButtonSize.Last, null, 0.0f, trailingBlock, composer13, 24624, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Variant 14: a message dialog whose dismiss action calls the captured handler.
            case 14:
                DismissHandler dismissHandler = (DismissHandler) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                MessageScope messageScope = (MessageScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                messageScope.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // Reading the message state subscribes this group, so a new message string
                    // recomposes the dialog.
                    String str2 = (String) mutableState2.getValue();
                    boolean changed4 = composer14.changed(dismissHandler);
                    Object remembered5 = composer14.rememberedValue();
                    // The dismiss reference is rebuilt only when the handler changes. A stable
                    // handler therefore keeps the same callback instance across recompositions.
                    if (changed4 || remembered5 == emptyMarker) {
                        // A function reference that calls dismiss on the captured handler with no
                        // arguments.
                        remembered5 = new FunctionReference2(0, dismissHandler, DismissHandler.class, "dismiss", "dismiss()V", 0, (byte) 5);
                        composer14.updateRememberedValue(remembered5);
                    }
                    MessageDialog.render(str2, (Function0) remembered5, modifierCompanion, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Variant 15: renders a detail item with its value provider. The scope is only
            // null-checked.
            case 15:
                DetailItem detailItem = (DetailItem) obj5;
                Function0 valueProvider2 = (Function0) obj4;
                DetailScope detailScope = (DetailScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                detailScope.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    DetailComposables.render(detailItem, valueProvider2, null, composer15, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Variant 16: a clickable connection row that toggles a captured state.
            case 16:
                ConnectionsViewModel connectionsViewModel = (ConnectionsViewModel) obj5;
                MutableState mutableState3 = (MutableState) obj4;
                SectionScope sectionScope3 = (SectionScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                sectionScope3.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // The row model is read from the view model field on every run, so the latest
                    // assigned item is shown.
                    ListItemModel listItemModel2 = connectionsViewModel.connectionItem;
                    Object remembered6 = composer16.rememberedValue();
                    // The toggle callback is remembered with no keys. It is created once for this
                    // group and keeps the state it captured at first composition.
                    if (remembered6 == emptyMarker) {
                        remembered6 = new StateToggleLambda(mutableState3, (byte) 14);
                        composer16.updateRememberedValue(remembered6);
                    }
                    Function0 onItemClick = (Function0) remembered6;
                    // The row is made clickable through the remembered toggle callback.
                    Modifier clickableModifier = Clickables.clickable(modifierCompanion, false, null, null, onItemClick, 15);
                    CoroutineJobKt.listItem(listItemModel2, ButtonSize.Last, clickableModifier, 0.0f, null, composer16, 48, 24);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Variant 17: a save button whose enabled state comes from the captured save state.
            case 17:
                SaveAddressState saveAddressState = (SaveAddressState) obj5;
                Function1 consumer2 = (Function1) obj4;
                ButtonRowScope rowScope4 = (ButtonRowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                rowScope4.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // enabled mirrors saveEnabled at the time of this run. The button also carries
                    // the tag string save_address.
                    boolean enabled = saveAddressState.saveEnabled;
                    Modifier taggedModifier = ListFactory.testTag(modifierCompanion, "save_address");
                    boolean changed5 = composer17.changed(consumer2);
                    Object remembered7 = composer17.rememberedValue();
                    // The save callback is rebuilt only when the consumer changes.
                    if (changed5 || remembered7 == emptyMarker) {
                        remembered7 = new CallbackLambda(consumer2, (byte) 28);
                        composer17.updateRememberedValue(remembered7);
                    }
                    ReflectTypes.button((Function0) remembered7, taggedModifier, enabled, null, null, FieldElement.SAVE_CONTENT, composer17, 1572912, 56);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Variant 18: an add-contact button tagged add_contact.
            case 18:
                ContactsViewModel contactsViewModel = (ContactsViewModel) obj5;
                StateHolder stateHolder2 = (StateHolder) obj4;
                ButtonRowScope rowScope5 = (ButtonRowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                rowScope5.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // The callback is rebuilt when the state holder changes or when the view model
                    // is a different instance.
                    boolean changed6 = composer18.changed(stateHolder2) | composer18.changedInstance(contactsViewModel);
                    Object remembered8 = composer18.rememberedValue();
                    if (changed6 || remembered8 == emptyMarker) {
                        remembered8 = new ContactActionLambda(stateHolder2, contactsViewModel, (byte) 16);
                        composer18.updateRememberedValue(remembered8);
                    }
                    ReflectTypes.button((Function0) remembered8, ListFactory.testTag(modifierCompanion, "add_contact"), false, null, null, ContactButtons.ADD_CONTENT, composer18, 1572912, 60);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Variant 19: a builder fills a collector of rows, which then renders them with the
            // captured parameters.
            case 19:
                Function1 builder = (Function1) obj5;
                RenderParams renderParams = (RenderParams) obj4;
                LayoutScope layoutScope4 = (LayoutScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    Object remembered9 = composer19.rememberedValue();
                    // The collector is created once per group and reused on later runs.
                    if (remembered9 == emptyMarker) {
                        remembered9 = new RowCollector();
                        composer19.updateRememberedValue(remembered9);
                    }
                    RowCollector rowCollector = (RowCollector) remembered9;
                    // The list is cleared before the builder runs, so items from earlier runs do
                    // not pile up. A builder adding three rows leaves three in the list on the
                    // second run, not six.
                    rowCollector.items.clear();
                    builder.invoke(rowCollector);
                    rowCollector.render(renderParams, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Variant 20: a filled button whose enabled state follows the captured row state.
            case 20:
                Function0 valueProvider3 = (Function0) obj5;
                StateRow stateRow = (StateRow) obj4;
                ButtonRowScope rowScope6 = (ButtonRowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                rowScope6.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Only StateRow.Enabled enables the button; every other value disables it.
                    boolean z3 = stateRow == StateRow.Enabled;
                    // Colors start from the default button colors. One color is replaced by the
                    // primary color of the theme read from the composition local, and the 0L
                    // arguments stand in for the colors that are kept.
                    FlowUtils.filledButton(valueProvider3, null, z3, null, ButtonColorSet.copy(ButtonColorDefaults.colors(composer20), 0L, ((ThemeValues) composer20.consume(ThemeLocals.COLORS)).colors.primary, 0L, 0L, 13), null, MultiPoint.CONTENT, composer20, 805306368, 490);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Variant 21: a security reminder sheet with a click action and a wrapped value
            // provider.
            case 21:
                ClickAction clickAction2 = (ClickAction) obj5;
                Function0 valueProvider4 = (Function0) obj4;
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                sheetScope.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // The provider is wrapped in a new ClickLambda on every run and is not
                    // remembered.
                    SecurityReminders.render(null, null, clickAction2, new ClickLambda(valueProvider4, (byte) 1), composer21, 0, 3);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Variant 22: runs a slot's content with the captured receiver. The call's first
            // argument is neither used nor null-checked.
            case 22:
                ContentSlot contentSlot = (ContentSlot) obj5;
                ContentReceiver contentReceiver = (ContentReceiver) obj4;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    contentSlot.content.invoke(contentReceiver, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Variant 23: an empty-state section for a list phase.
            case 23:
                GemListPhase.Empty empty = (GemListPhase.Empty) obj5;
                AssetInfoBox assetInfoBox = (AssetInfoBox) obj4;
                SectionScope sectionScope4 = (SectionScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                sectionScope4.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    // A spacer 32 units high comes before the empty-state content, which is tinted
                    // with the color from the asset box style.
                    DayMapper.spacer(composer23, SizeModifiers.height(modifierCompanion, 32.0f));
                    EmptyStateComposables.emptyState(empty.getState(), null, assetInfoBox.style.color, null, composer23, 0, 10);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Variant 24: renders two input states together. The scope is only null-checked.
            case 24:
                InputState inputState = (InputState) obj5;
                InputState inputState2 = (InputState) obj4;
                InputScope inputScope = (InputScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                inputScope.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    AssetRepository2.render(inputState, inputState2, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Variant 25: a fee row built from a transaction fee entry.
            case 25:
                GemTransactionFeeRow gemTransactionFeeRow = (GemTransactionFeeRow) obj5;
                Context context2 = (Context) obj4;
                LayoutScope layoutScope5 = (LayoutScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                layoutScope5.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    GemFormattedNumber fiat;
                    // The title is localized with the captured Context and the fee amount is
                    // formatted. The fiat value is formatted only when present; otherwise null
                    // goes into that text position.
                    CoroutineJobKt.listItem(new ListItemModel(PromptMapper.localize(gemTransactionFeeRow.getTitle(), context2), null, null, null, null, null, FormatUtils.format(gemTransactionFeeRow.getFee().getAmount()), null, (fiat = gemTransactionFeeRow.getFee().getFiat()) != null ? FormatUtils.format(fiat) : null, null, null, null, null, null, null, 259582), ButtonSize.Single, null, 0.0f, null, composer25, 48, 28);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Variant 26: a fee item with position Single and the captured click provider.
            case 26:
                FeeAssetItemState feeAssetItemState = (FeeAssetItemState) obj5;
                Function0 valueProvider5 = (Function0) obj4;
                SectionScope sectionScope5 = (SectionScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                sectionScope5.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    CustomFeeComposables.feeItem(feeAssetItemState, false, ButtonSize.Single, valueProvider5, composer26, 432);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Variant 27: an optional item placed after the entries of a captured list.
            case 27:
                ListItemModel listItemModel3 = (ListItemModel) obj5;
                ArrayList arrayList = (ArrayList) obj4;
                SectionScope sectionScope6 = (SectionScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                sectionScope6.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // A null item emits only an empty group. A present item is rendered under a
                    // different group key.
                    if (listItemModel3 == null) {
                        composer27.startReplaceGroup(1493425814);
                        composer27.endReplaceGroup();
                    } else {
                        composer27.startReplaceGroup(1493425815);
                        // The item is positioned as if appended to the list: index
                        // arrayList.size() within a count one larger. With two entries this gives
                        // forPosition(2, 3).
                        int size = arrayList.size();
                        int size2 = arrayList.size() + 1;
                        ButtonSize.Companion.getClass();
                        CoroutineJobKt.listItem(listItemModel3, ButtonSize.forPosition(size, size2), null, 0.0f, null, composer27, 0, 28);
                        composer27.endReplaceGroup();
                    }
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Variant 28: renders the captured click wrapper and click action together.
            case 28:
                ClickLambda clickLambda2 = (ClickLambda) obj5;
                ClickAction clickAction3 = (ClickAction) obj4;
                ActionScope actionScope = (ActionScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                actionScope.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    PointMath.render(clickLambda2, clickAction3, null, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Variant 29 and any other unlisted value end up here: a footer built from the
            // captured click wrapper and detail item.
            default:
                ClickLambda clickLambda3 = (ClickLambda) obj5;
                DetailItem detailItem2 = (DetailItem) obj4;
                FooterScope footerScope = (FooterScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                footerScope.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    ActionFooter.render(clickLambda3, detailItem2, null, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
        }
    }
}
