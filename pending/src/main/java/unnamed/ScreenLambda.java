/*
 * One Compose lambda class stands in for seventeen three-argument composable bodies, picked by the
 * variant byte. All of them share the single Function0 in content, which each branch passes on as
 * a click handler or content callback. Each call gets a scope object, the Composer and an integer
 * of changed flags. All branches except 15 use those flags to decide whether the group may be
 * skipped, then emit one composable. Branch 1 builds a whole row layout node by hand.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.duewallet.app.R;

public final class ScreenLambda implements Function3 {
    public final byte variant;
    public final Function0 content;

    public ScreenLambda(Function0 content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Function0 content = this.content;
        // Bare Modifier companion, reused as the starting modifier for the row in branch 1, the
        // info button and the search button.
        Modifier.Companion fillDimension = Modifier.Companion;
        switch (b) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // Low bits 0 mean the caller gave no stability info for the scope, so it is
                // compared here: 4 marks it changed, 2 unchanged.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(itemScope) ? 4 : 2;
                }
                // Mask 19 keeps the scope bits, bit 16 and the force bit. Only the value 18 passes
                // false, which lets the composer skip. Flags 20 (scope changed) give 16, pass true
                // and force the body to run.
                if (!composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Renders the scope's item with content as its callback; branch 2 is the same
                    // except it passes 48 as the flags.
                    PluginExceptions.itemRow(itemScope.item, content, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // With no scope comparison, mask 17 tests only bit 16 and the force bit: 16 lets
                // the composer skip, and any other value runs the body.
                if (!composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Row policy with start arrangement and vertically centred children; the node
                    // set-up that follows builds the row's layout node directly.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 48);
                    // Key hash of this composition position, written to the node below as its
                    // composite key hash.
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, fillDimension);
                    ComposeUiNode.Companion.getClass();
                    // Opens a reusable node group, which the endNode call at the end of this
                    // branch closes; the children below are emitted inside it.
                    composer2.startReusableNode();
                    // A new ComposeUiNode is created only while inserting; on recomposition the
                    // existing node is reused and its properties are updated.
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, resolved locals and key hash are written before commit, and
                    // the modifier only after it.
                    ListComposables.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rowPolicy);
                    ListComposables.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    ListComposables.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, numValueOf);
                    ListComposables.commit(composer2);
                    ListComposables.update(ComposeUiNode.Companion.getSetModifier(), composer2, rowModifier);
                    // Row children in order: visibility icon, spacer, title text, spacer, info
                    // button.
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_visibility, composer2), null, null, 0L, composer2, 48, 12);
                    SpacerComposables.spacer(0, composer2);
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    String title = StringResources.stringResource(R.string.wallet_watch_tooltip_title, composer2);
                    // Title style is the theme's bodyMedium, read from the LOCAL_THEME composition
                    // local.
                    TextStyleSpec textStyle = ((ThemeValues) composer2.consume(ThemeLocals.LOCAL_THEME)).typography.bodyMedium;
                    TextComposables.text(title, weightModifier, 0L, null, 0L, TextWeights.emphasis, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 1572864, 0, 129980);
                    SpacerComposables.spacer(0, composer2);
                    // Info button is height 24 and tagged watchWalletInfo; content is its click
                    // handler.
                    Modifier buttonModifier = io.testTag(SizeModifiers.height(fillDimension, 24.0f), "watchWalletInfo");
                    IconButtons.iconButton(content, buttonModifier, false, null, null, InfoIcon.content, composer2, 1572870, 60);
                    // Pairs with startReusableNode; without it the composer's node group stays
                    // open and the groups after it are misplaced.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            case 2:
                ListItemScope listItemScope = (ListItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer3.changed(listItemScope) ? 4 : 2;
                }
                if (!composer3.shouldExecute((iIntValue3 & 19) != 18, iIntValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    PluginExceptions.itemRow(listItemScope.item, content, composer3, 48);
                }
                return Unit.INSTANCE;
            case 3:
                RowContentScope rowScope2 = (RowContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                if (!composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Delete button in the theme's error colour with the delete icon and the
                    // common_delete label, calling content when pressed.
                    ActionButtons.actionButton(content, ((ThemeValues) composer4.consume(ThemeLocals.LOCAL_THEME)).colors.error, PainterResources.painterResource(R.drawable.ic_delete, composer4), null, StringResources.stringResource(R.string.common_delete, composer4), 0L, composer4, 0, 40);
                }
                return Unit.INSTANCE;
            case 4:
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                if (!composer5.shouldExecute((iIntValue5 & 17) != 16, iIntValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Sheet body is a plain button whose action is content.
                    ButtonComposables.simpleButton(content, null, composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                SectionScope sectionScope = (SectionScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                if (!composer6.shouldExecute((iIntValue6 & 17) != 16, iIntValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Branches 5 and 6 differ only in the label of the link row: Payments here,
                    // In-App Notifications there.
                    FileLocator.linkRow("Payments", null, content, composer6, 6);
                }
                return Unit.INSTANCE;
            case 6:
                SectionScope sectionScope2 = (SectionScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                if (!composer7.shouldExecute((iIntValue7 & 17) != 16, iIntValue7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    FileLocator.linkRow("In-App Notifications", null, content, composer7, 6);
                }
                return Unit.INSTANCE;
            case 7:
                RowContentScope rowScope3 = (RowContentScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                if (!composer8.shouldExecute((iIntValue8 & 17) != 16, iIntValue8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposableBody toolbarIcon = ToolbarIcons.primaryIcon;
                    // Branches 7 and 11 are the same icon button and differ only in the icon body
                    // drawn inside it.
                    IconButtons.iconButton(content, null, false, null, null, toolbarIcon, composer8, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 8:
                TopBarScope topBarScope = (TopBarScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                if (!composer9.shouldExecute((iIntValue9 & 17) != 16, iIntValue9 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Top bar body hands content to CameraLog.render with flags 0.
                    CameraLog.render(content, null, composer9, 0);
                }
                return Unit.INSTANCE;
            case 9:
                RowContentScope rowScope4 = (RowContentScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                if (!composer10.shouldExecute((iIntValue10 & 17) != 16, iIntValue10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    ButtonColors baseColors = ButtonDefaults.colors(composer10);
                    CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
                    // Background is the theme's primary colour at 0.1 alpha, content colour is
                    // onSurface, and padding is zero on all four sides.
                    ButtonComposables.button(content, null, false, null, ButtonColors.copy(baseColors, ColorUtils.withAlpha(((ThemeValues) composer10.consume(themeKey)).colors.primary, 0.1f), ((ThemeValues) composer10.consume(themeKey)).colors.onSurface, 0L, 0L, 12), null, new Insets(0.0f, 0.0f, 0.0f, 0.0f), io.buttonContent, composer10, 805306368, 366);
                }
                return Unit.INSTANCE;
            case 10:
                EntryScope entryScope = (EntryScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                if ((iIntValue11 & 6) == 0) {
                    iIntValue11 |= composer11.changed(entryScope) ? 4 : 2;
                }
                if (!composer11.shouldExecute((iIntValue11 & 19) != 18, iIntValue11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    // Entry row for the scope's entry with content as its callback; it uses the
                    // same scope comparison as branches 0 and 2.
                    EntryComposables.entryRow(entryScope.entry, false, content, composer11, 0, 2);
                }
                return Unit.INSTANCE;
            case 11:
                RowContentScope rowScope5 = (RowContentScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                if (!composer12.shouldExecute((iIntValue12 & 17) != 16, iIntValue12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    ComposableBody menuIcon = MenuIcons.primaryIcon;
                    IconButtons.iconButton(content, null, false, null, null, menuIcon, composer12, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 12:
                ToolbarScope toolbarScope = (ToolbarScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                if (!composer13.shouldExecute((iIntValue13 & 17) != 16, iIntValue13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Toolbar body hands content to BitUtils.actionContent.
                    BitUtils.actionContent(content, null, composer13, 0);
                }
                return Unit.INSTANCE;
            case 13:
                SectionScope sectionScope3 = (SectionScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                if (!composer14.shouldExecute((iIntValue14 & 17) != 16, iIntValue14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    // Section title for recent activity; content goes along as its callback.
                    BalanceToggleComposables.sectionTitle(R.string.recent_activity_title, content, composer14, 0);
                }
                return Unit.INSTANCE;
            case 14:
                WalletItemScope walletItemScope = (WalletItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                if (!composer15.shouldExecute((iIntValue15 & 17) != 16, iIntValue15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    // Wallet item image, built from content alone.
                    WalletImageComposables.WalletImage(content, null, composer15, 0);
                }
                return Unit.INSTANCE;
            case 15:
                // No skip test: the flags are read and thrown away, so this branch renders its
                // secret content on every call.
                ExportWalletRoute exportWalletRoute = (ExportWalletRoute) obj;
                Composer composer16 = (Composer) obj2;
                ((Integer) obj3).intValue();
                SecretComposables.secretContent(content, null, composer16, 0);
                return Unit.INSTANCE;
            default:
                // Every byte above 15 or below 0 lands here.
                RowContentScope rowScope6 = (RowContentScope) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                if (!composer17.shouldExecute((iIntValue16 & 17) != 16, iIntValue16 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    // Search button tagged search, calling content on click.
                    Modifier searchModifier = io.testTag(fillDimension, "search");
                    ComposableBody searchIcon = SearchIcon.content;
                    IconButtons.iconButton(content, searchModifier, false, null, null, searchIcon, composer17, 1572912, 60);
                }
                return Unit.INSTANCE;
        }
    }
}
