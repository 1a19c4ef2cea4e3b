/*
 * Renders one of 29 Compose bodies, chosen by the tag byte stored in size. Each constructor stores
 * three captured objects in tx, ty and tz, and invoke casts those three slots to the types its
 * case expects. Each case either builds layout nodes directly through the Composer (column, box or
 * row nodes with measure policy, composition locals, key hash and modifier), or passes the three
 * values to a screen-level composable. The slot types must match the tag given at construction, or
 * the casts in invoke throw ClassCastException. invoke returns Unit except on the error paths of
 * cases 0 and 22.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.content.Context;

import com.duewallet.app.R;
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel;
import com.brireria.android.features.contacts.viewmodels.ContactChainSelectViewModel;
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel;
import com.brireria.android.features.settings.viewmodels.SettingsViewModel;
import com.brireria.android.features.transfer.viewmodels.confirm.PaymentVerificationViewModel;
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import uniffi.gemstone.GemAddNodePhase;
import uniffi.gemstone.GemAddNodeViewState;
import uniffi.gemstone.GemAssetItemRow;
import uniffi.gemstone.GemAutocloseFieldState;
import uniffi.gemstone.GemConfirmDetails;
import uniffi.gemstone.GemDelegationListRow;
import uniffi.gemstone.GemExplorerRow;
import uniffi.gemstone.GemFeeRateRow;
import uniffi.gemstone.GemFiatButtonAction;
import uniffi.gemstone.GemFiatViewState;
import uniffi.gemstone.GemNftRow;
import uniffi.gemstone.GemRowText;
import uniffi.gemstone.GemValueTone;
import androidx.compose.runtime.MutableState;

/** Composable lambda bodies; {@link #size} selects which body runs. */
public final class ComposableLambda implements Function2 {
    /**
     * Tag that picks the invoke case: 0 through 28 select their own case, and every other value
     * falls to the default case (payment verification).
     */
    public final byte size;
    /**
     * First captured value; tx, ty and tz are read in invoke as first, second and third, and their
     * types depend on size, e.g. for tag 1 tx is the main Function2 content.
     */
    public final Object tx;
    public final Object ty;
    public final Object tz;

    /**
     * Tag-1 constructor for the scrollable three-child layout; the parameter order differs from
     * slot order, so contentType goes to the second slot and function2 to the first, matching the
     * casts in case 1.
     */
    public ComposableLambda(androidx.compose.runtime.internal.ComposableLambda contentType, Function2 function2, Function3 function3) {
        size = 1;
        ty = contentType;
        tx = function2;
        tz = function3;
    }

    /**
     * General constructor: first, second and third go to tx, ty and tz unchanged, and type becomes
     * the tag, so the caller must pick the tag whose case casts those slots to the right types.
     */
    public ComposableLambda(Object first, Object second, Object third, byte type) {
        size = type;
        tx = first;
        ty = second;
        tz = third;
    }

    /**
     * Same slot and tag assignment as the four-argument constructor.
     */
    public ComposableLambda(Object first, Object second, Object third, int flags, byte type) {
        size = type;
        tx = first;
        ty = second;
        tz = third;
    }

    /**
     * Tag-10 constructor for the padded row; arrangement goes to the first slot, content to the
     * second and paddings to the third, which is the order case 10 casts them in.
     */
    public ComposableLambda(Paddings paddings, ScreenState arrangement, long leadingValue, androidx.compose.runtime.internal.ComposableLambda content, long trailingValue) {
        size = 10;
        tz = paddings;
        tx = arrangement;
        ty = content;
    }

    /**
     * Invoked by Compose with the Composer and the changed-flags Integer; shared constants are
     * read once up front and the three slots are copied to locals before the switch so each case
     * can cast them.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte type = this.size;
        IntrinsicSize maxSize = IntrinsicSize.Max;
        float fullWeight = 1.0F;
        // Sentinel that rememberedValue returns when a slot has never been written; comparing
        // against it is how the cases create a remembered object only on first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        ColumnSpacing center = Alignments.CENTER;
        Pair subtitleValue = null;
        Object result = null;
        // Factory the composer uses to create a fresh layout node whenever it is inserting rather
        // than reusing an existing node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        boolean forceExecute = false;
        Unit unit = Unit.INSTANCE;
        Object third = tz;
        Object second = ty;
        Object first = tx;
        // Dispatch on the stored tag; each case block declares its own locals so cases share only
        // the values hoisted above.
        switch (type) {
            case 0:
                {
                    Function2 content = (Function2) first;
                    LayoutMode layoutMode = (LayoutMode) second;
                    Paddings paddings = (Paddings) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal 2 only when the caller reports no
                    // parameter changed; shouldExecute then lets the composer skip, and the else
                    // branch calls skipToGroupEnd so previously emitted nodes stay as they were.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
                        InsetsValue navigationBars = SystemInsets.of(composer).navigationBars;
                        InsetsValue statusBars = SystemInsets.of(composer).statusBars;
                        // Navigation-bar and status-bar insets are combined first, then combined
                        // again with the keyboard insets, so the column is inset by all three
                        // sources together.
                        CompositeKey barInsets = new CompositeKey(navigationBars, statusBars);
                        KeyboardInsets imeInsets = InsetsSources.ime(composer);
                        CompositeKey allInsets = new CompositeKey(barInsets, imeInsets);
                        Modifier insetsModifier = ModifierExtensions.withInsets(modifier, new SidedInsets(allInsets, 32));
                        // Column measure policy with the shared alignment constants; it becomes
                        // the measure policy of the outermost node emitted here.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, ContextKey.BOX_ALIGN, composer, 0);
                        // The 64-bit composite key is folded to an int with Long.hashCode, which
                        // XORs the high and low halves, e.g. 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        // Materializing resolves any composed modifier elements against this
                        // composer before the modifier is handed to the node.
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, insetsModifier);
                        ComposeUiNode.Companion.getClass();
                        // Node emission follows a fixed order: startReusableNode, then createNode
                        // on first insertion or useNode on recomposition, then the property
                        // setters, and later endNode; every startReusableNode in this method is
                        // closed by a matching endNode on the same path.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are fetched once here and reused for the two nested
                        // boxes below, so all three nodes receive their properties the same way.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ListComposables.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ListComposables.set(setScope, composer, scope);
                        Integer keyHashValue = keyHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ListComposables.set(setHash, composer, keyHashValue);
                        // Called between the key-hash setter and the modifier setter, so the
                        // modifier is applied after the other three properties, the same order
                        // used by the other node-building cases.
                        ListComposables.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ListComposables.set(setModifier, composer, resolved);
                        // The spacer is emitted first inside the column, so it sits above the
                        // optional content box.
                        Spacers.spacer(null, composer, 0);
                        // With no content the column holds only the spacer; an empty replace group
                        // with its own key still fills the other branch so the composer can tell
                        // the two branches apart on recomposition.
                        if (content != null) {
                            composer.startReplaceGroup(-1636170351);
                            Modifier sized = SizeModifiers.FILL_MAX_SIZE;
                            // Outer box fills the maximum size and is painted with the theme's
                            // surface color in the container shape, reading the theme from
                            // composition locals at this point.
                            Modifier background = ListFactory.background(sized, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surface, BalanceToggleComposables.ContainerShape);
                            // Centers the inner box; the false argument means child minimum
                            // constraints are not propagated.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
                            Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, background);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ListComposables.set(setMeasurePolicy, composer, boxPolicy);
                            ListComposables.set(setScope, composer, boxScope);
                            ListComposables.setKeyHash(boxHash, composer, setHash, composer);
                            ListComposables.set(setModifier, composer, boxResolved);
                            // The mode ordinal decides the inner width: ordinal 0 replaces the
                            // full-size modifier with a width cap, ordinal 1 keeps the
                            // fill-max-size modifier, and any other ordinal reaches the failure
                            // branch.
                            int ordinal = layoutMode.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // Reached only for a layout mode ordinal other than 0 or 1;
                                    // after Fail.fail this case returns null instead of Unit.
                                    Fail.fail();
                                    return null;
                                }
                            } else {
                                // The first mode caps the content width at 380
                                sized = SizeModifiers.widthIn(modifier, 0.0F, 380.0F, 1);
                            }
                            // The padding is applied on top of whichever size modifier the mode
                            // selected, so in mode 0 the 380 cap covers the padded width too.
                            Modifier padded = PaddingModifiers.padding(sized, paddings);
                            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap innerScope = composer.getCurrentCompositionLocalMap();
                            Modifier innerResolved = ComposedModifierKt.materializeModifier(composer, padded);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ListComposables.set(setMeasurePolicy, composer, innerPolicy);
                            ListComposables.set(setScope, composer, innerScope);
                            ListComposables.setKeyHash(innerHash, composer, setHash, composer);
                            ListComposables.set(setModifier, composer, innerResolved);
                            // Content runs inside the innermost box with changed flags 0, so it is
                            // given no information about which of its inputs changed.
                            content.invoke(composer, 0);
                            // The two endNode calls close the inner box and then the outer box;
                            // the column is closed after the replace group ends.
                            composer.endNode();
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // Empty replace group for the no-content branch; its key differs from
                            // the content branch key so switching between the branches replaces
                            // the group rather than reusing its slots.
                            composer.startReplaceGroup(-1635270855);
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened at the top of this case; it runs on both the
                        // content and no-content branches.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.internal.ComposableLambda topContent = (androidx.compose.runtime.internal.ComposableLambda) second;
                    Function2 mainContent = (Function2) first;
                    Function3 scrollContent = (Function3) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip check as case 0; on a skip the remembered holders stay in their
                    // slots untouched.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The scroll state starts at position 0 and is itself remembered by the
                        // helper, so it survives recomposition.
                        ScrollState scrollState = ScrollHelpers.rememberScrollState(0, composer);
                        // Three remembered slots are read in a fixed order in this case; remember
                        // slots are positional, so reordering or conditionally skipping one would
                        // hand each read the wrong object.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateHolder3(scrollState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        StateHolder3 stateHolder3 = (StateHolder3) rememberedValue;
                        FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                        // Children are the top content, the main content and a remembered wrapper
                        // around scrollContent that is given the shared state holder, in that
                        // order, so the measure policy sees them in this sequence.
                        List children = ListFactory.of(new Function2[]{topContent, mainContent, ComposableLambdaFactory.rememberComposableLambda(-1333331860, new FunctionalLambda(scrollContent, stateHolder3, (byte) 22), composer)});
                        // The scroll holder and the measure policy are both created once, from the
                        // state holder of the first composition, and kept afterwards.
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new ScrollHolder(stateHolder3);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ScrollCallback scrollCallback = (ScrollCallback) rememberedValue2;
                        // Children are wrapped into one composable lambda so they can be emitted
                        // as a single content block under the layout node below.
                        ChildList childList = new ChildList(children, (byte) 0);
                        androidx.compose.runtime.internal.ComposableLambda childrenContent = new ComposableLambdaImpl(1271844412, true, childList);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new MeasurePolicyImpl(scrollCallback);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue3;
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The node receives the remembered measure policy, so its measure logic
                        // stays the same instance across recompositions.
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
                        Integer keyHashValue = keyHash;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        // Emits the three children under the node just configured; the node fills
                        // the maximum size.
                        StringConcat.emitContent(0, childrenContent, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    AddAssetState addAssetState = (AddAssetState) first;
                    Function0 onAction = (Function0) second;
                    AddAssetViewModel addAssetViewModel = (AddAssetViewModel) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the add-asset state, the action callback and the view model through;
                    // changedArg is only unboxed, and the callee receives the value from
                    // Bits.bits(1) as its flags.
                    FieldElement.render(addAssetState, onAction, addAssetViewModel, composer, Bits.bits(1));
                    return unit;
                }
            case 3:
                {
                    GemAddNodeViewState gemAddNodeViewState = (GemAddNodeViewState) first;
                    GemAddNodePhase gemAddNodePhase = (GemAddNodePhase) second;
                    Function0 onImport = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skip check as in the node-building cases; on a skip no button is emitted
                    // anew.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String stringResource = StringResources.stringResource(R.string.wallet_import_action, composer);
                        // Import is enabled only when a view state exists and reports it can
                        // import; a null view state counts as false, and the second flag is true
                        // while the phase is Checking.
                        StateRow nodeState = RowFactory.confirmState(gemAddNodeViewState != null && gemAddNodeViewState.getCanImport(), gemAddNodePhase instanceof GemAddNodePhase.Checking);
                        // The click handler is rebuilt whenever the onImport instance changes, and
                        // also on first composition when the slot is still empty, so it never
                        // keeps a stale callback.
                        boolean changedInstance = composer.changedInstance(onImport);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ClickHandler(onImport, (byte) 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Label text comes from the string resource read through the composer; the
                        // label, the state row and the remembered handler go to the shared button
                        // composable.
                        AssetRepository2.button(stringResource, null, nodeState, null, null, (Function0) rememberedValue, composer, 0, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Modifier baseModifier = (Modifier) first;
                    MutableState placement = (MutableState) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The placement adapter is created once and wraps the MutableState, so
                        // placement results are written into that state.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new ClickAdapter(placement, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Attaching the callback with onPlaced makes it run each time the box is
                        // placed, after layout.
                        Modifier placed = ModifierExtensions.onPlaced(baseModifier, (Function1) rememberedValue);
                        // Top-start box whose true argument propagates minimum constraints to the
                        // content.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, placed);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
                        Integer keyHashValue = keyHash;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        // Content is emitted under the box node configured above.
                        StringConcat.emitContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String stringValue = (String) first;
                    GemValueTone tone = (GemValueTone) second;
                    Pair value = (Pair) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the text, tone and pair straight through with flags from
                    // Bits.bits(1); changedArg is only unboxed.
                    AssetRowComponents.ValueRow(stringValue, tone, value, composer, Bits.bits(1));
                    return unit;
                }
            case 6:
                {
                    GemRowText rowText = (GemRowText) first;
                    Context context = (Context) second;
                    GemAssetItemRow item = (GemAssetItemRow) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The row text is turned into a string with the Android context, and its
                        // tone is read separately for the value row.
                        String textFromFfi = PromptMapper.text(rowText, context);
                        GemValueTone tone = rowText.getTone();
                        GemRowText subtitleExtra = item.getSubtitleExtra();
                        // The optional subtitle extra becomes a text and tone pair; when it is
                        // null the value row receives null as its third argument, e.g. a row with
                        // no extra renders only the main text and tone.
                        if (subtitleExtra != null) {
                            String extraText = PromptMapper.text(subtitleExtra, context);
                            GemValueTone extraTone = subtitleExtra.getTone();
                            subtitleValue = new Pair(extraText, extraTone);
                            result = subtitleValue;
                        }
                        AssetRowComponents.ValueRow(textFromFfi, tone, subtitleValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    GemAutocloseFieldState state = (GemAutocloseFieldState) first;
                    Function1 onChange = (Function1) second;
                    Function1 onClose = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Hands the field state and both callbacks through with flags from
                    // Bits.bits(385); changedArg is only unboxed.
                    SectionHeaderComposables.autocloseField(state, onChange, onClose, composer, Bits.bits(385));
                    return unit;
                }
            case 8:
                {
                    androidx.compose.runtime.internal.ComposableLambda titleContent = (androidx.compose.runtime.internal.ComposableLambda) first;
                    Modifier contentModifier = (Modifier) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Hands the title content, modifier and content through with flags from
                    // Bits.bits(391).
                    TitleComposables.titledContent(titleContent, contentModifier, content, composer, Bits.bits(391));
                    return unit;
                }
            case 9:
                {
                    GemExplorerRow row = (GemExplorerRow) first;
                    ButtonSize buttonSize = (ButtonSize) second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the explorer row, button size and selection callback through with
                    // flags from Bits.bits(1).
                    ExplorerComposables.explorerRow(row, buttonSize, onSelect, composer, Bits.bits(1));
                    return unit;
                }
            case 10:
                {
                    // Slot order here matches the tag-10 constructor: third is padding, first is
                    // arrangement, second is content.
                    Paddings padding = (Paddings) third;
                    ScreenState arrangement = (ScreenState) first;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Integer zero = 0;
                    // Skip check as in the other node-building cases.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The row height is set from intrinsic Max size, then sized, then padded,
                        // so the padding is outside both size constraints.
                        Modifier padded = PaddingModifiers.padding(SizeModifiers.sized(SizeHelpers.intrinsicSize(modifier, maxSize), 32.0F, 1), padding);
                        AlignmentValue verticalAlignment = ContextKey.BOX_SIZE;
                        // The returned object serves as the outer row's measure policy, built from
                        // the arrangement and the vertical alignment.
                        ImageState rowPolicy = ImageHelpers.loadImage(arrangement, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ListComposables.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ListComposables.set(setScope, composer, scope);
                        Integer keyHashValue = keyHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ListComposables.set(setHash, composer, keyHashValue);
                        ListComposables.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ListComposables.set(setModifier, composer, resolved);
                        // Zero-size gap before the inner node, in its own replace group, so the
                        // row has a leading child on each side of the content.
                        composer.startReplaceGroup(1940381975);
                        GapComposables.gap(composer, SizeModifiers.size(modifier, 0.0F));
                        composer.endReplaceGroup();
                        // Weight 1 with fill true makes the inner node take all width left over
                        // after the two gaps.
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        ImageState innerPolicy = ImageHelpers.loadImage(Alignments.START, verticalAlignment, composer, 54);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerScope = composer.getCurrentCompositionLocalMap();
                        Modifier innerResolved = ComposedModifierKt.materializeModifier(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(setMeasurePolicy, composer, innerPolicy);
                        ListComposables.set(setScope, composer, innerScope);
                        ListComposables.setKeyHash(innerHash, composer, setHash, composer);
                        ListComposables.set(setModifier, composer, innerResolved);
                        // Content is invoked inside the weighted inner node with changed flags 0.
                        content.invoke(composer, zero);
                        composer.endNode();
                        // Trailing zero-size gap in its own group, mirroring the leading one; the
                        // final endNode then closes the outer row.
                        composer.startReplaceGroup(1941196407);
                        GapComposables.gap(composer, SizeModifiers.size(modifier, 0.0F));
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    TransactionState state = (TransactionState) first;
                    ItemCallback firstCallback = (ItemCallback) second;
                    ItemCallback secondCallback = (ItemCallback) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the transaction state and both callbacks through with flags from
                    // Bits.bits(1).
                    TransactionComposables.transactionContent(state, firstCallback, secondCallback, composer, Bits.bits(1));
                    return unit;
                }
            case 12:
                {
                    Accessibility accessibility = (Accessibility) first;
                    ErrorListener errorListener = (ErrorListener) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes accessibility, error listener and content through with flags from
                    // Bits.bits(1).
                    AccessibilityComposables.accessibleContent(accessibility, errorListener, content, composer, Bits.bits(1));
                    return unit;
                }
            case 13:
                {
                    GemConfirmDetails details = (GemConfirmDetails) first;
                    ButtonSize buttonSize = (ButtonSize) second;
                    Function0 onAction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes confirmation details, button size and action through with flags from
                    // Bits.bits(1).
                    ConfirmComposables.confirmDetails(details, buttonSize, onAction, composer, Bits.bits(1));
                    return unit;
                }
            case 14:
                {
                    String stringValue = (String) first;
                    Function0 onAction = (Function0) second;
                    Modifier titleModifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the title string, action and modifier to the title bar with flags
                    // from Bits.bits(1).
                    TitleComposables.titleBar(stringValue, onAction, titleModifier, composer, Bits.bits(1));
                    return unit;
                }
            case 15:
                {
                    ItemCallback connect = (ItemCallback) first;
                    Function0 onAction = (Function0) second;
                    ConnectionsViewModel connectionsViewModel = (ConnectionsViewModel) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the connect callback, action and connections view model through with
                    // flags from Bits.bits(1).
                    ConnectionsComposables.connectionsScreen(connect, onAction, connectionsViewModel, composer, Bits.bits(1));
                    return unit;
                }
            case 16:
                {
                    Function1 onSelect = (Function1) first;
                    Function0 onAction = (Function0) second;
                    ContactChainSelectViewModel contactChainSelectViewModel = (ContactChainSelectViewModel) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the selection callback, action and chain-select view model through
                    // with flags from Bits.bits(1).
                    BalanceToggleComposables.contactChainSelect(onSelect, onAction, contactChainSelectViewModel, composer, Bits.bits(1));
                    return unit;
                }
            case 17:
                {
                    ActionCallback edit = (ActionCallback) first;
                    ActionCallback delete = (ActionCallback) second;
                    ContactEditorViewModel contactEditorViewModel = (ContactEditorViewModel) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the edit and delete callbacks with the editor view model through,
                    // flags from Bits.bits(1).
                    ContactEditorComposables.contactEditor(edit, delete, contactEditorViewModel, composer, Bits.bits(1));
                    return unit;
                }
            case 18:
                {
                    Modifier labelModifier = (Modifier) first;
                    Releasable data = (Releasable) second;
                    androidx.compose.runtime.internal.ComposableLambda titleContent = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes modifier, data and title content through with flags from
                    // Bits.bits(385).
                    LabelComposables.labeledContent(labelModifier, data, titleContent, composer, Bits.bits(385));
                    return unit;
                }
            case 19:
                {
                    GemDelegationListRow row = (GemDelegationListRow) first;
                    ButtonSize buttonSize = (ButtonSize) second;
                    Function0 onAction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the delegation row, button size and action through with flags from
                    // Bits.bits(1).
                    DelegationComposables.delegationRow(row, buttonSize, onAction, composer, Bits.bits(1));
                    return unit;
                }
            case 20:
                {
                    List choices = (List) first;
                    AssetId asset = (AssetId) second;
                    Function1 onAction = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the choices list, asset and selection callback through with flags
                    // from Bits.bits(1).
                    FeeComposables.choiceList(choices, asset, onAction, composer, Bits.bits(1));
                    return unit;
                }
            case 21:
                {
                    GemFeeRateRow feeRateRow = (GemFeeRateRow) first;
                    ButtonSize feeTitle = (ButtonSize) second;
                    Function0 onAction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the fee-rate row, button size and action through with flags from
                    // Bits.bits(1).
                    FeeComposables.feeRateRow(feeRateRow, feeTitle, onAction, composer, Bits.bits(1));
                    return unit;
                }
            case 22:
                {
                    GemFiatViewState state = (GemFiatViewState) first;
                    Function0 onRetry = (Function0) second;
                    Function0 onContinue = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // forceExecute is false, so this is the same skip check as the other cases.
                    if (composer.shouldExecute((changed & 3) != 2 ? true : forceExecute, changed & 1)) {
                        GemFiatButtonAction action = state.getButtonAction();
                        int labelId;
                        // The button label depends on the action: CONTINUE shows the continue
                        // string and RETRY_QUOTE the try-again string; any other action fails and
                        // returns null.
                        switch (action) {
                            case CONTINUE:
                                labelId = R.string.common_continue;
                                break;
                            case RETRY_QUOTE:
                                labelId = R.string.common_try_again;
                                break;
                            default:
                                Fail.fail();
                                return result;
                        }
                        String stringResource = StringResources.stringResource(labelId, composer);
                        StateRow stateRow = RowFactory.stateRow(state.getButtonState());
                        GemFiatButtonAction action2 = state.getButtonAction();
                        // The same action chooses the click callback: RETRY_QUOTE swaps in
                        // onRetry, CONTINUE keeps onContinue, so label and callback always agree.
                        switch (action2) {
                            case RETRY_QUOTE:
                                onContinue = onRetry;
                                break;
                            case CONTINUE:
                                break;
                            default:
                                Fail.fail();
                                return result;
                        }
                        // The chosen label, the button state mapped to a state row, and the chosen
                        // callback drive the shared button.
                        AssetRepository2.button(stringResource, null, stateRow, null, null, onContinue, composer, 0, 26);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 23:
                {
                    ConnectionState connection = (ConnectionState) first;
                    SessionOwner owner = (SessionOwner) second;
                    Function0 onAction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes connection, owner and action through with flags from Bits.bits(7).
                    WalletConnectComposables.connectionRequest(connection, owner, onAction, composer, Bits.bits(7));
                    return unit;
                }
            case 24:
                {
                    ArrayList appVersions = (ArrayList) first;
                    MutableState selection = (MutableState) second;
                    Function1 onItemClick = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Column containing a thin divider, a spacer and a card, in that order
                        // from top to bottom.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, ContextKey.BOX_ALIGN, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
                        Integer keyHashValue = keyHash;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        // Divider drawn with thickness 0.5 and the remaining parameters left to
                        // defaults.
                        SizeHelpers.divider(null, 0.5F, 0L, composer, 0, 5);
                        Spacers.spacer(null, composer, 0);
                        LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        // Card takes the theme's surface and background colors; its content is a
                        // remembered lambda holding the version list, selection state and
                        // item-click callback.
                        CardComposables.card(null, ((ThemeValues) composer.consume(themeKey)).colors.surface, ((ThemeValues) composer.consume(themeKey)).colors.background, null,
                                ComposableLambdaFactory.rememberComposableLambda(-1716303574, new ListContent(appVersions, selection, onItemClick, (byte) 13), composer), composer, 196608);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Modifier baseModifier = (Modifier) first;
                    ShapeSpec shape = (ShapeSpec) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Modifier chain: offset by (0, 8), intrinsic Max size, then clipped to
                        // the given shape, so the clip covers the offset and sized area.
                        Modifier clipped = ShapeModifiers.clipTo(SizeHelpers.intrinsicSize(SectionHeaderComposables.offset(baseModifier, 0.0F, 8.0F, 1), maxSize), shape, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(center, ContextKey.BOX_ALIGN, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, clipped);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
                        Integer keyHashValue = keyHash;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        // Content is called with the column scope instance so it can use
                        // column-only modifiers, and with changed flags 6.
                        content.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(6));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Function2 startContent = (Function2) first;
                    Function2 endContent = (Function2) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Compose's weight precondition: the weight must be positive; the constant
                        // 1.0 always passes this check.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // 12dp gap on each side that has adjacent content
                        Modifier padded = PaddingModifiers.padding(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true),
                                startContent != null ? 12.0F : 0.0F, 0.0F, endContent != null ? 12.0F : 0.0F, 0.0F, 10);
                        // Top-start box without minimum-constraint propagation, holding the
                        // content with weight 1 and side padding that depends on which neighbors
                        // exist.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
                        Modifier resolved = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, scope);
                        Integer keyHashValue = keyHash;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, resolved);
                        // Content is emitted under the box node configured above.
                        StringConcat.emitContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    GemNftRow row = (GemNftRow) first;
                    ButtonSize buttonSize = (ButtonSize) second;
                    Function0 onAction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the NFT row, button size and action through with flags from
                    // Bits.bits(1).
                    NftComposables.nftRow(row, buttonSize, onAction, composer, Bits.bits(1));
                    return unit;
                }
            case 28:
                {
                    Function0 onAction = (Function0) first;
                    SettingsState state = (SettingsState) second;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the action, settings state and view model to the settings screen with
                    // flags from Bits.bits(1).
                    SettingsComposables.settingsScreen(onAction, state, settingsViewModel, composer, Bits.bits(1));
                    return unit;
                }
            // Catches tag 29 and any other value not listed above, so an out-of-range tag still
            // renders this screen as long as the slot types match.
            default:
                {
                    Function0 onAction = (Function0) first;
                    ValueCallback2 onContinue = (ValueCallback2) second;
                    PaymentVerificationViewModel verificationViewModel = (PaymentVerificationViewModel) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passes the action, continue callback and verification view model through
                    // with flags from Bits.bits(1).
                    PaymentVerificationComposables.paymentVerification(onAction, onContinue, verificationViewModel, composer, Bits.bits(1));
                    return unit;
                }
        }
    }
}
