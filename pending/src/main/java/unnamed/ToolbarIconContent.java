/*
 * Composable content lambda that draws one small piece of toolbar or form UI, chosen by the
 * variant byte fixed at construction. Every case applies the same skip test to the change flags
 * before drawing and returns Unit. Most cases draw a single icon from a drawable resource, some
 * tinted from the theme, and some draw a line of text. Cases 14 and 28 emit their own layout node
 * with children, and cases 0 and 13 draw nothing. Several cases share one identical body: 5, 9,
 * 10, 11, 23 and default, and also 6, 7 and 27.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.duewallet.app.R;

public final class ToolbarIconContent implements Function2 {
    public final byte variant;

    public ToolbarIconContent(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the change flags are read from the second argument; each case casts the first
        // argument to Composer itself.
        int intValue = ((Number) obj2).intValue();
        // The node constructor and the bare Modifier are needed only by the two cases that emit a
        // layout node themselves.
        Function0 nodeConstructor = UiNodes.CONSTRUCTOR;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // The variant is fixed per instance, so a given instance always takes the same branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Nothing is drawn here. When the composer can skip it jumps to the end of the
                // group; otherwise the call just returns Unit.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                // The body runs unless the low two change bits equal 2 and the composer permits
                // skipping; e.g. flags 3 give 3 & 3 = 3, so drawing always proceeds, while flags 2
                // leave the choice to the composer.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Search icon with the content description "search".
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_search, composer2), "search", null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Close icon described as "Clear"; case 24 draws the same drawable as "clear"
                    // with a theme tint.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_close, composer3), "Clear", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Outlined info icon with an empty-string description, unlike case 12, which
                    // passes null.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_info_outlined, composer4), "", null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Delegates to the shared ToolbarIcons instance, passing 6 as its first
                    // argument.
                    ToolbarIcons.INSTANCE.icon(6, composer5);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same search-button call as cases 9, 10, 11 and 23 and the default branch,
                    // all with identical arguments.
                    OpCustomizer.searchButtonIcon(false, null, composer6, 0, 3);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same options-icon call as cases 7 and 27.
                    VerticalPersonPageLayoutKt.modalOptionsIconDrawable(null, 0.0f, 0L, composer7, 0, 7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to case 6.
                    VerticalPersonPageLayoutKt.modalOptionsIconDrawable(null, 0.0f, 0L, composer8, 0, 7);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Draws the menu icon held by ContextKey, with zero float arguments and null
                    // trailing arguments.
                    ContextKey.menuIcon.draw(0.0f, 0.0f, 196608, 0L, composer9, null, null);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to case 5.
                    OpCustomizer.searchButtonIcon(false, null, composer10, 0, 3);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to case 5.
                    OpCustomizer.searchButtonIcon(false, null, composer11, 0, 3);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to case 5.
                    OpCustomizer.searchButtonIcon(false, null, composer12, 0, 3);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Outlined info icon with a null description, otherwise as in case 3.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_info_outlined, composer13), null, null, 0L, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                // Another empty case, identical to case 0.
                if (!composer14.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds a Row by hand, with items centred vertically and a spacing of 8. Its
                    // children are a clipped image and a text label.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new Logger3((byte) 10)), verticalAlignment, composer15, 48);
                    // The composite key hash and the current composition locals are captured
                    // before the node starts so they can be written into it below.
                    int hashCode = Long.hashCode(composer15.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer15.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer15, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    // Node emission order matters. The code starts a reusable node, creates it on
                    // first insertion or reuses the existing one, and writes the measure policy,
                    // locals and key hash. It then commits, sets the modifier, emits the children
                    // and closes with endNode.
                    composer15.startReusableNode();
                    // Inserting is true the first time this spot is composed, when a fresh node is
                    // needed; on recomposition the existing node is reused.
                    if (composer15.getInserting()) {
                        composer15.createNode(nodeConstructor);
                    } else {
                        composer15.useNode();
                    }
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer15, rowMeasurePolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer15, localMap);
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer15, Integer.valueOf(hashCode));
                    ListComposables.commit(composer15);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer15, materialized);
                    // Children emitted before endNode become the row's content. This first child
                    // is an image of size 20 clipped to the shared corner shape.
                    ImageComposables.image(PointMath.vectorResource(R.drawable.support_agent, 0, composer15), null, ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 20.0f), CornerShapes.FIFTY_DP_CORNERS), null, null, 0.0f, composer15, 56, 120);
                    // Text from the support string resource; as the second child it appears after
                    // the image in the row.
                    TextComposables.text(StringResources.stringResource(R.string.settings_support, composer15), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer15, 0, 24960, 241662);
                    // Closes the node opened by startReusableNode; the start/end pair must stay
                    // balanced on every path that begins a node.
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Close icon with no description and a fixed tint constant.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_close, composer16), null, null, FixedColors.CLOSE_ICON_TINT, composer16, 3120, 4);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Plain text from the copy string resource, with only the string set.
                    TextComposables.text(StringResources.stringResource(R.string.common_copy, composer17), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Copy icon with no description.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_content_copy, composer18), null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Add-circle icon tinted with the theme's primary colour, read from the theme
                    // composition local while drawing.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_add_circle_outlined, composer19), null, null, ((ThemeValues) composer19.consume(ThemeLocals.LOCAL_THEME)).colors.primary, composer19, 48, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Send icon with no description.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_action_send, composer20), null, null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Text from the error-occurred string resource.
                    TextComposables.text(StringResources.stringResource(R.string.errors_error_occurred, composer21), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Delegates to addressFieldDrawable with the same argument pattern as the
                    // options-icon cases.
                    AddViaNameBottomsheetActivityKt.addressFieldDrawable(null, 0.0f, 0L, composer22, 0, 7);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Share icon with an empty-string description.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_share, composer23), "", null, 0L, composer23, 48, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to case 5.
                    OpCustomizer.searchButtonIcon(false, null, composer24, 0, 3);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Close icon described as "clear" and tinted with the theme's secondary
                    // colour; cases 25 and 26 follow the same pattern for the paste and scan
                    // icons.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_close, composer25), "clear", null, ((ThemeValues) composer25.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, composer25, 48, 4);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Paste icon described as "paste", tinted with the secondary colour.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_content_paste, composer26), "paste", null, ((ThemeValues) composer26.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, composer26, 48, 4);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // QR scanner icon described as "scan_address", tinted with the secondary
                    // colour.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_qr_code_scanner, composer27), "scan_address", null, ((ThemeValues) composer27.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, composer27, 48, 4);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to case 6.
                    VerticalPersonPageLayoutKt.modalOptionsIconDrawable(null, 0.0f, 0L, composer28, 0, 7);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Builds a Box by hand: a container of size 28 with a border of width 2 and
                    // the theme surface colour as background, centring a close icon of size 16.
                    Modifier sized = SizeModifiers.size(modifierCompanion, 28.0f);
                    CornerShape shape = CornerShapes.FIFTY_DP_CORNERS;
                    Modifier bordered = ResultKt.border(sized, 2.0f, shape);
                    // The same shape instance serves for border and background, so both follow one
                    // outline.
                    Modifier backgrounded = io.background(bordered, ((ThemeValues) composer29.consume(ThemeLocals.LOCAL_THEME)).colors.surface, shape);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer29.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer29.getCurrentCompositionLocalMap();
                    // Materializing resolves composed modifiers against this composer before the
                    // modifier is written to the node.
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer29, backgrounded);
                    ComposeUiNode.Companion.getClass();
                    composer29.startReusableNode();
                    // As in case 14, a new node is created only while inserting.
                    if (composer29.getInserting()) {
                        composer29.createNode(nodeConstructor);
                    } else {
                        composer29.useNode();
                    }
                    // Same node write sequence as case 14, here with a centred box measure policy.
                    ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer29, measurePolicy);
                    ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer29, localMap2);
                    ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer29, Integer.valueOf(hashCode2));
                    ListComposables.commit(composer29);
                    ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer29, materialized2);
                    // Close icon of size 16 inside the box of size 28, with no description.
                    TypeStrengthImpl.iconDrawable(PainterResources.painterResource(R.drawable.ic_close, composer29), null, SizeModifiers.size(modifierCompanion, 16.0f), 0L, composer29, 48, 8);
                    // Balances startReusableNode for the box.
                    composer29.endNode();
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Any variant above 28 lands here and draws the search button as case 5 does.
                    OpCustomizer.searchButtonIcon(false, null, composer30, 0, 3);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
