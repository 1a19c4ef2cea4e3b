package unnamed;

import kotlin.Unit;

import com.duewallet.app.R;

/**
 * One composable lambda class shared by many call sites; the variant byte picks which body runs,
 * so each value must stay tied to the site that built it.
 */
public final class ScreenLambda implements ComposableFunction3 {
    public final byte variant;
    public final NoArgFunction content;

    public ScreenLambda(NoArgFunction content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    /**
     * Arguments are scope, composer and the changed-bits int; every branch returns the Unit
     * instance.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        NoArgFunction content = this.content;
        FillDimension fillDimension = FillDimension.companion;
        switch (b) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // When the low two bits of the scope slot are zero the caller gave no stability
                // info, so the composer is asked and 4 (changed) or 2 (same) is merged in.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(itemScope) ? 4 : 2;
                }
                // Mask 19 covers bit 0 plus the scope's changed bits and bit 4; a result of 18
                // means nothing changed, so the group may be skipped.
                if (!composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    PluginExceptions.itemRow(itemScope.item, content, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                // Only bit 0 and bit 4 are checked here because this scope is never read; 16 means
                // the body can be skipped.
                if (!composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The 48 flag is passed through unchanged to the row policy call.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, ContextKey.centerVertically, composer2, 48);
                    int iHashCode = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.currentLocals();
                    UiModifier rowModifier = MultiPoint.materializeModifier(composer2, fillDimension);
                    UiNodeDefaults.instance.getClass();
                    // Node emission is hand-expanded: start a reusable node, create it on first
                    // insert or reuse it otherwise, then apply setters before any children.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer2.useNode();
                    }
                    // Setters must run before the children below are emitted and before endNode
                    // closes the node.
                    ListComposables.update(NodeSetters.setMeasurePolicy, composer2, rowPolicy);
                    ListComposables.update(NodeSetters.setLocals, composer2, locals);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    ListComposables.update(NodeSetters.setCompositeKeyHash, composer2, numValueOf);
                    ListComposables.updateCompositeKey(composer2);
                    ListComposables.update(NodeSetters.setModifier, composer2, rowModifier);
                    // Icon, spacer, weighted title, spacer, info button: children appear in this
                    // order inside the row.
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_visibility, composer2), null, null, 0L, composer2, 48, 12);
                    SpacerComposables.spacer(0, composer2);
                    // Weight 1 with fill true lets the title take all width left after the icon
                    // and the button.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    String title = StringResources.stringResource(R.string.wallet_watch_tooltip_title, composer2);
                    TextStyleSpec textStyle = ((AppTheme) composer2.consume(ThemeLocals.current)).typography.bodyStyle;
                    // TextAlignment(3) and the trailing flag integers are passed as they stand;
                    // changing argument count or order breaks the default mask 129980.
                    TextComposables.text(title, weightModifier, 0L, null, 0L, TextWeights.emphasis, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer2, 1572864, 0, 129980);
                    SpacerComposables.spacer(0, composer2);
                    // The test tag "watchWalletInfo" may be looked up by UI tests, so renaming it
                    // can break them.
                    UiModifier buttonModifier = io.testTag(SizeModifiers.height(fillDimension, 24.0f), "watchWalletInfo");
                    IconButtons.iconButton(content, buttonModifier, false, null, null, InfoIcon.content, composer2, 1572870, 60);
                    composer2.endNode(true);
                }
                return Unit.INSTANCE;
            case 2:
                ListItemScope listItemScope = (ListItemScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= composer3.changed(listItemScope) ? 4 : 2;
                }
                if (!composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 19) != 18)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same body as variant 0, but with flags 48 instead of 0.
                    PluginExceptions.itemRow(listItemScope.item, content, composer3, 48);
                }
                return Unit.INSTANCE;
            case 3:
                RowContentScope rowScope2 = (RowContentScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                if (!composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    ActionButtons.actionButton(content, ((AppTheme) composer4.consume(ThemeLocals.current)).colors.errorColor, PainterResources.painterResource(R.drawable.ic_delete, composer4), null, StringResources.stringResource(R.string.common_delete, composer4), 0L, composer4, 0, 40);
                }
                return Unit.INSTANCE;
            case 4:
                SheetScope sheetScope = (SheetScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                if (!composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    ButtonComposables.simpleButton(content, null, composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                SectionScope sectionScope = (SectionScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                if (!composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    FileLocator.linkRow("Payments", null, content, composer6, 6);
                }
                return Unit.INSTANCE;
            case 6:
                SectionScope sectionScope2 = (SectionScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                if (!composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    FileLocator.linkRow("In-App Notifications", null, content, composer7, 6);
                }
                return Unit.INSTANCE;
            case 7:
                RowContentScope rowScope3 = (RowContentScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                if (!composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposableBody toolbarIcon = ToolbarIcons.primaryIcon;
                    IconButtons.iconButton(content, null, false, null, null, toolbarIcon, composer8, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 8:
                TopBarScope topBarScope = (TopBarScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                if (!composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    CameraLog.render(content, null, composer9, 0);
                }
                return Unit.INSTANCE;
            case 9:
                RowContentScope rowScope4 = (RowContentScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                if (!composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    ButtonColors baseColors = ButtonDefaults.colors(composer10);
                    CompositionKey themeKey = ThemeLocals.current;
                    // The container color is the theme primary at 10% alpha, the content color
                    // comes from the theme, and the insets are all zero.
                    ButtonComposables.button(content, null, false, null, ButtonColors.copy(baseColors, ColorUtils.withAlpha(((AppTheme) composer10.consume(themeKey)).colors.primaryColor, 0.1f), ((AppTheme) composer10.consume(themeKey)).colors.contentColor, 0L, 0L, 12), null, new Insets(0.0f, 0.0f, 0.0f, 0.0f), io.buttonContent, composer10, 805306368, 366);
                }
                return Unit.INSTANCE;
            case 10:
                EntryScope entryScope = (EntryScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                if ((iIntValue11 & 6) == 0) {
                    iIntValue11 |= composer11.changed(entryScope) ? 4 : 2;
                }
                if (!composer11.shouldExecute(iIntValue11 & 1, (iIntValue11 & 19) != 18)) {
                    composer11.skipToGroupEnd();
                } else {
                    EntryComposables.entryRow(entryScope.entry, false, content, composer11, 0, 2);
                }
                return Unit.INSTANCE;
            case 11:
                RowContentScope rowScope5 = (RowContentScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                if (!composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    ComposableBody menuIcon = MenuIcons.primaryIcon;
                    IconButtons.iconButton(content, null, false, null, null, menuIcon, composer12, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 12:
                ToolbarScope toolbarScope = (ToolbarScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                if (!composer13.shouldExecute(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    BitUtils.actionContent(content, null, composer13, 0);
                }
                return Unit.INSTANCE;
            case 13:
                SectionScope sectionScope3 = (SectionScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                if (!composer14.shouldExecute(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    BalanceToggleComposables.sectionTitle(R.string.recent_activity_title, content, composer14, 0);
                }
                return Unit.INSTANCE;
            case 14:
                WalletItemScope walletItemScope = (WalletItemScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                if (!composer15.shouldExecute(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    WalletImageComposables.image(content, null, composer15, 0);
                }
                return Unit.INSTANCE;
            case 15:
                ExportWalletRoute exportWalletRoute = (ExportWalletRoute) obj;
                UiComposer composer16 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                SecretComposables.secretContent(content, null, composer16, 0);
                return Unit.INSTANCE;
            default:
                RowContentScope rowScope6 = (RowContentScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                if (!composer17.shouldExecute(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    // The default branch covers every variant from 16 upward; the "search" tag may
                    // be used by tests.
                    UiModifier searchModifier = io.testTag(fillDimension, "search");
                    ComposableBody searchIcon = SearchIcon.content;
                    IconButtons.iconButton(content, searchModifier, false, null, null, searchIcon, composer17, 1572912, 60);
                }
                return Unit.INSTANCE;
        }
    }
}
