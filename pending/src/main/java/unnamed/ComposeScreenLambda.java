/*
 * Holds one composable body per case and sends each invoke call to it by caseIndex. The bodies are
 * an info sheet with a title, a description and an optional action button, a price chart, a column
 * of acquire options, a list built from GemImportWalletTypes, a list driven by GemListPhase, a
 * scrolling column of GemListSection rows, a view of validator options and a list built from items
 * with four event callbacks. Each body casts receiver, second and third to the values it captured,
 * and it casts the four invoke arguments to a scope, a second parameter, the Composer and the
 * changed bit flags. Each body first decides from those flags whether it may skip, and calls
 * skipToGroupEnd when it does. Lambdas handed to child composables are cached through
 * rememberedValue and updateRememberedValue and are rebuilt only when their inputs report a
 * change. Layout nodes are opened with startReusableNode, createNode or useNode and the node
 * setters, and they must be closed with a matching endNode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.ChartDateValue;
import uniffi.gemstone.GemAcquireAssetFlow;
import uniffi.gemstone.GemAcquireOption;
import uniffi.gemstone.GemChartBounds;
import uniffi.gemstone.GemChartData;
import uniffi.gemstone.GemEmptyState;
import uniffi.gemstone.GemImportWalletTypes;
import uniffi.gemstone.GemInfoAction;
import uniffi.gemstone.GemInfoDescription;
import uniffi.gemstone.GemInfoSheet;
import uniffi.gemstone.GemInfoTitle;
import uniffi.gemstone.GemListPhase;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemListSection;
import uniffi.gemstone.GemRowAction;
import uniffi.gemstone.GemServiceException;
import uniffi.gemstone.GemStakeValidatorOptions;
import uniffi.gemstone.GemTransactionStateTone;
import uniffi.gemstone.VerificationStatus;

public final class ComposeScreenLambda implements iw3 {
    /**
     * Set once at construction and read only by the switch in invoke. The values 0 to 6 each pick
     * one body, and any other byte, negative values included, falls to the default body. The field
     * is final, so one instance renders the same body on every call.
     */
    public final byte caseIndex;
    /**
     * Captured inputs whose types depend on caseIndex, because each case casts them differently.
     * For example, case 0 reads receiver as the close callback, while case 2 reads it as the
     * option list. A mismatched object fails with ClassCastException on the first invoke, not here
     * at construction.
     */
    public final Object receiver;
    public final Object second;
    public final Object third;

    /**
     * Takes caseIndex as its last parameter but stores it first. Nothing is validated or copied,
     * so the captured objects are the same instances the caller holds.
     */
    public ComposeScreenLambda(Object receiver, Object second, Object third, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.second = second;
        this.third = third;
    }

    // Scrollable column with one group of rows per section; each row opens the destination of its action.
    private final Object renderRowsSection(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
        hi8 scrollState = (hi8) this.receiver;
        Iterable sections = (List) second;
        Function1 onNavigate = (Function1) third;
        cs1 scope = (cs1) scopeArg;
        cp6 padding = (cp6) paddingArg;
        Composer composer = (Composer) composerArg;
        // The t31.c result seeds the flag word. The padding field at bits 0x30 is then filled in
        // below, but only when the caller left it at 0.
        int changed = t31.c((Integer) changedArg, scope, padding);
        // Bits 0x30 hold padding's change state. The value 32 means composer.changed reported a
        // new padding, and 16 means it compared equal. Any caller value already in that field is
        // kept as it is.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(padding) ? 32 : 16;
        }
        // The masked value equals 144 only when bits 0x80 and 0x10 (padding equal) are set and bit
        // 0x01 is clear, and only then is false passed so the composer may skip. For example,
        // changed = 0x91 masks to 145, which is not 144, so the body runs; changed = 0x90 masks to
        // 144 and may skip.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column fills the full width at fraction 1.0 before jca.f0 is applied; the
            // captured scroll state and true are passed to that call.
            Modifier scrollModifier = jca.f0(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), scrollState, true);
            // The measure policy, composite key hash, local map and materialized modifier are all
            // gathered before startReusableNode, because the setters below apply them to the node
            // opened there.
            MeasurePolicy measurePolicy = zr1.a(l40.c, aw7.d1, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            // During insertion a new layout node is created from the ComposeUiNode constructor.
            // Otherwise the node already at this slot is reused and the setters below update it in
            // place. Either way the node stays open until the endNode after the rows.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer hashValue = compositeKeyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            // commit runs between the key hash setter and the modifier setter. The modifier is
            // applied last, in the same order as the other node blocks in this class.
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // The outer replace group wraps the whole section loop and is closed after the loop.
            // The inner group started per section keeps each section's rows in their own group.
            composer.startReplaceGroup(1527660527);
            for (GemListSection section : (Iterable<GemListSection>) sections) {
                composer.startReplaceGroup(1527662063);
                // Rows are walked with an index so each row's place inside its own section can be
                // computed. The index restarts at 0 for every section.
                Iterator<GemListRow> iterator = section.getRows().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    Object destination = null;
                    // The index can go negative only if the counter wrapped past
                    // Integer.MAX_VALUE. In that case io.f0() is called and throw null raises a
                    // NullPointerException.
                    if (index < 0) {
                        io.f0();
                        throw null;
                    }
                    GemListRow row = (GemListRow) next;
                    // Each of nine GemRowAction singletons is matched by equality to its
                    // destination object. Any other action leaves destination null, and the row is
                    // still rendered with a click lambda that holds that null.
                    GemRowAction action = row.action();
                    if (Intrinsics.areEqual(action, GemRowAction.Wallets.INSTANCE)) {
                        destination = WalletsDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.Security.INSTANCE)) {
                        destination = SecurityDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.Notifications.INSTANCE)) {
                        destination = NotificationsDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.Preferences.INSTANCE)) {
                        destination = PreferencesDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.WalletConnect.INSTANCE)) {
                        destination = WalletConnectDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.Support.INSTANCE)) {
                        destination = SupportDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.Rewards.INSTANCE)) {
                        destination = RewardsDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.AboutUs.INSTANCE)) {
                        destination = AboutUsDestination.INSTANCE;
                    } else if (Intrinsics.areEqual(action, GemRowAction.Developer.INSTANCE)) {
                        destination = DeveloperDestination.INSTANCE;
                    }
                    // The row count is read per row. With 3 rows, indexes 0, 1 and 2 are each
                    // passed with size 3 to ListPlacement.positionOf, and the ButtonSize it
                    // returns styles that row.
                    int size = section.getRows().size();
                    ButtonSize position = ListPlacement.positionOf(index, size);
                    // The click lambda is rebuilt only when destination changed by instance, when
                    // onNavigate changed, or when the slot is still empty on first composition.
                    // Otherwise the remembered lambda is reused, so recomposition doesn't allocate
                    // a new handler for every row.
                    boolean changedInputs = composer.changedInstance(destination) | composer.changed(onNavigate);
                    Object onClick = composer.rememberedValue();
                    if (changedInputs || onClick == Composer.Companion.getEmpty()) {
                        // Case byte 22 selects the RowActionLambda body. The lambda captures
                        // destination and onNavigate at this point rather than reading them later
                        // from this class.
                        onClick = new RowActionLambda(destination, onNavigate, (byte) 22);
                        composer.updateRememberedValue(onClick);
                    }
                    // The remembered handler becomes a clickable modifier over the companion. All
                    // optional row arguments after the modifier are passed as null.
                    ListRowComposables.listRow(row, position, ClickModifiers.clickable(6, (Function0) onClick, composer, modifierCompanion), null, null, null, null, null, composer, 0, 248);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // After all sections, zn3.k receives a modifier sized by padding.a(). This is the only
            // use of padding in this body, and it is why padding's change bits take part in the
            // skip check.
            zn3.k(composer, SizeModifiers.size(modifierCompanion, padding.a()));
            composer.endNode();
        } else {
            // On the skip path no node or group is opened, so nothing needs closing. The previous
            // node and the remembered slots stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the validator options by handing a remembered ValidatorOptionsLambda to qe3.e. Scope
     * and padding are used only to build the flag word through t31.c.
     */
    private final Object renderValidatorOptions(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
        GemStakeValidatorOptions options = (GemStakeValidatorOptions) this.receiver;
        String selected = (String) second;
        Function1 onSelect = (Function1) third;
        cs1 scope = (cs1) scopeArg;
        cp6 padding = (cp6) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = t31.c((Integer) changedArg, scope, padding);
        // Only bits 0x80 and 0x01 are tested because padding is not read in this body. For
        // example, changed = 0x80 may skip, while 0x81 runs the body.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            // The content lambda depends on options, selected and onSelect. A change in any one of
            // them, or an empty slot, rebuilds it with case byte 20.
            boolean changedInputs = composer.changed(options) | composer.changed(selected) | composer.changed(onSelect);
            Object content = composer.rememberedValue();
            if (changedInputs || content == Composer.Companion.getEmpty()) {
                content = new ValidatorOptionsLambda(options, selected, onSelect, (byte) 20);
                composer.updateRememberedValue(content);
            }
            // qe3.e gets only the content lambda. Every other argument is null or false.
            qe3.e(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Values used by several cases (the node constructor, the top
     * arrangement l40.c, the Modifier companion, Unit and the Composer empty marker) are read once
     * before the switch, and the three captured fields are copied into locals.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        byte caseIndex = this.caseIndex;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        g40 topArrangement = l40.c;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Stays false throughout. Case 3 and the default case use it in place of a literal false
        // in their skip tests.
        boolean falseFlag = false;
        // This is the Composer's empty marker. A remembered slot returns it only until the first
        // updateRememberedValue, which is how every cache below detects first composition.
        Object emptyValue = Composer.Companion.getEmpty();
        Object thirdValue = third;
        Object secondValue = second;
        Object receiverValue = this.receiver;
        switch (caseIndex) {
            case 0:
                {
                    Object empty = emptyValue;
                    Function0 onClose = (Function0) receiverValue;
                    Context context = (Context) secondValue;
                    vfa handler = (vfa) thirdValue;
                    cs1 scope = (cs1) arg0;
                    InfoSheetState state = (InfoSheetState) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Bits 0x30 carry the InfoSheetState argument's change state: 32 when
                    // composer.changed reports a new state and 16 when it compared equal. They are
                    // computed here only when the caller left them at 0.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(state) ? 32 : 16;
                    }
                    Unit result;
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // The sheet and the optional onAction both come from the state.
                        // infoSheet.button is told whether onAction exists, and a null result
                        // means no button block is emitted further down.
                        GemInfoSheet infoSheet = state.sheet;
                        Function1 onAction = state.onAction;
                        GemInfoAction action = infoSheet.button(onAction != null);
                        qk3 fillWidth = y59.a;
                        // jca.f0 wraps y59.a with the value from jca.e0(composer) and true. The
                        // result is materialized below as this column's modifier.
                        Modifier scrollModifier = jca.f0(fillWidth, jca.e0(composer), true);
                        // Unlike the other columns in this class, this one passes aw7.e1 and the
                        // flag 48 together with the shared top arrangement.
                        MeasurePolicy measurePolicy = zr1.a(topArrangement, aw7.e1, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        // Opens the sheet's column node. Everything below goes inside it until the
                        // final endNode: the x66.j call with onClose, the image, the title, the
                        // description and the optional button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals so the nested button box can reuse the
                        // same measure policy, local map, key hash and modifier setters.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        qe3.V(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        qe3.V(setLocalMap, composer, localMap);
                        Integer hashValue = compositeKeyHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        qe3.V(setHash, composer, hashValue);
                        ListComposables.commit(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        qe3.V(setModifier, composer, materializedModifier);
                        // onClose goes to x66.j before the image. The same callback is captured
                        // again later by the button's click lambda.
                        x66.j(onClose, null, null, null, composer, 0, 14);
                        GemInfoSheet sheet = infoSheet;
                        Function0 closeCallback = onClose;
                        InfoSheetImage.image(sheet.getImage(), composer, 0);
                        jf3.h(0, composer);
                        // result is set before the title branches because several branches return
                        // null early. Only a path that reaches the end of this block returns this
                        // Unit.
                        result = unit;
                        Modifier titleModifier = PaddingModifiers.paddingSymmetric(fillWidth, 16.0F, 0.0F, 2);
                        gv1 boxMeasurePolicySetter = setMeasurePolicy;
                        GemInfoTitle title = sheet.getTitle();
                        // The title text is chosen by comparing against each GemInfoTitle
                        // singleton. Variants that carry data (BalanceRequired, TransactionState,
                        // AssetStatus and WalletName) are matched with instanceof instead, and
                        // their data is read from the cast.
                        boolean equals = title.equals(GemInfoTitle.NotAvailable.INSTANCE);
                        String descriptionText = "";
                        String titleText;
                        if (equals) {
                            titleText = context.getString(R.string.common_not_available);
                        } else if (title.equals(GemInfoTitle.NetworkFee.INSTANCE)) {
                            titleText = context.getString(R.string.info_network_fee_title);
                        } else if (title instanceof GemInfoTitle.BalanceRequired) {
                            // The symbol from BalanceRequired fills the single format argument of
                            // the title string.
                            titleText = context.getString(R.string.info_balance_required_title,
                                    ((GemInfoTitle.BalanceRequired) title).getSymbol());
                        } else if (title instanceof GemInfoTitle.TransactionState) {
                            // The transaction state is first mapped by TransactionStateMapper.
                            // InfoTextFormatter.stateTitle then picks the resource id that is
                            // passed to getString.
                            titleText = context.getString(InfoTextFormatter.stateTitle(TransactionStateMapper.map(((GemInfoTitle.TransactionState) title).getState())));
                        } else if (title.equals(GemInfoTitle.EstimatedConfirmation.INSTANCE)) {
                            titleText = context.getString(R.string.transaction_estimated_confirmation);
                        } else if (title.equals(GemInfoTitle.WatchWallet.INSTANCE)) {
                            titleText = context.getString(R.string.info_watch_wallet_title);
                        } else if (title.equals(GemInfoTitle.PaymentVerification.INSTANCE)) {
                            titleText = context.getString(R.string.info_payment_verification_title);
                        } else if (title.equals(GemInfoTitle.LockTime.INSTANCE)) {
                            titleText = context.getString(R.string.stake_lock_time);
                        } else if (title.equals(GemInfoTitle.Apr.INSTANCE)) {
                            titleText = context.getString(R.string.stake_apr, "");
                        } else if (title.equals(GemInfoTitle.PriceImpact.INSTANCE)) {
                            titleText = context.getString(R.string.swap_price_impact);
                        } else if (title.equals(GemInfoTitle.Slippage.INSTANCE)) {
                            titleText = context.getString(R.string.swap_slippage);
                        } else if (title.equals(GemInfoTitle.NoQuote.INSTANCE)) {
                            titleText = context.getString(R.string.errors_swap_no_quote_available);
                        } else if (title instanceof GemInfoTitle.AssetStatus) {
                            VerificationStatus status = ((GemInfoTitle.AssetStatus) title).getStatus();
                            // The status is looked up through the GemSwitchMappings table rather
                            // than through its raw ordinal. Mapping case 1 sets the title to an
                            // empty string, and cases 2 and 3 pick the unverified and suspicious
                            // texts. Any other entry calls rr1.b() and returns null from invoke at
                            // once.
                            switch (GemSwitchMappings.$SwitchMap$uniffi$gemstone$VerificationStatus[status.ordinal()]) {
                                case 1:
                                    titleText = "";
                                    break;
                                case 2:
                                    {
                                        titleText = context.getString(R.string.asset_verification_unverified);
                                        break;
                                    }
                                case 3:
                                    {
                                        titleText = context.getString(R.string.asset_verification_suspicious);
                                        break;
                                    }
                                default:
                                    rr1.b();
                                    return null;
                            }
                        } else if (title.equals(GemInfoTitle.AccountMinimumBalance.INSTANCE)) {
                            titleText = context.getString(R.string.info_account_minimum_balance_title);
                        } else if (title.equals(GemInfoTitle.MinimumAmount.INSTANCE)) {
                            titleText = context.getString(R.string.info_minimum_amount_title);
                        } else if (title.equals(GemInfoTitle.StakingReservedFees.INSTANCE)) {
                            titleText = context.getString(R.string.info_stake_reserved_title);
                        } else if (title.equals(GemInfoTitle.Pending.INSTANCE)) {
                            titleText = context.getString(R.string.stake_pending);
                        } else if (title.equals(GemInfoTitle.StakeFrozenRequired.INSTANCE)) {
                            titleText = context.getString(R.string.info_stake_frozen_required_title);
                        } else if (title.equals(GemInfoTitle.FundingApr.INSTANCE)) {
                            titleText = context.getString(R.string.info_perpetual_funding_apr_title);
                        } else if (title.equals(GemInfoTitle.FundingPayments.INSTANCE)) {
                            titleText = context.getString(R.string.info_perpetual_funding_payments_title);
                        } else if (title.equals(GemInfoTitle.LiquidationPrice.INSTANCE)) {
                            titleText = context.getString(R.string.info_perpetual_liquidation_price_title);
                        } else if (title.equals(GemInfoTitle.OpenInterest.INSTANCE)) {
                            titleText = context.getString(R.string.info_perpetual_open_interest_title);
                        } else if (title.equals(GemInfoTitle.AutoClose.INSTANCE)) {
                            titleText = context.getString(R.string.perpetual_auto_close);
                        } else if (title.equals(GemInfoTitle.MaliciousTransaction.INSTANCE)) {
                            titleText = context.getString(R.string.errors_scan_transaction_malicious_title);
                        } else if (title.equals(GemInfoTitle.Warning.INSTANCE)) {
                            titleText = context.getString(R.string.common_warning);
                        } else if (title.equals(GemInfoTitle.TransferError.INSTANCE)) {
                            titleText = context.getString(R.string.errors_transfer_error);
                        } else if (title.equals(GemInfoTitle.FullyDilutedValuation.INSTANCE)) {
                            titleText = context.getString(R.string.info_fully_diluted_valuation_title);
                        } else if (title.equals(GemInfoTitle.CirculatingSupply.INSTANCE)) {
                            titleText = context.getString(R.string.asset_circulating_supply);
                        } else if (title.equals(GemInfoTitle.TotalSupply.INSTANCE)) {
                            titleText = context.getString(R.string.asset_total_supply);
                        } else if (title.equals(GemInfoTitle.MaxSupply.INSTANCE)) {
                            titleText = context.getString(R.string.info_max_supply_title);
                        } else {
                            // WalletName is the last accepted title, and it shows the wallet's own
                            // name without a string resource. Any title not matched above calls
                            // rr1.b() and returns null.
                            if (!(title instanceof GemInfoTitle.WalletName)) {
                                rr1.b();
                                return null;
                            }
                            titleText = ((GemInfoTitle.WalletName) title).getName();
                        }
                        vp4 textStyleHolder = fu5.a;
                        Function1 actionCallback = onAction;
                        long textColor = gr1.f;
                        // fu5.a turns the title text into the value drawn by vx9.c. The
                        // description goes through the same call with the same gr1.f color.
                        ex titleString = fu5.a(textColor, titleText);
                        ks3 fontWeight = ks3.X0;
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        Object theme = composer.consume(themeLocal);
                        vfa actionHandler = handler;
                        mr1 colors = ((dv5) theme).a;
                        gv1 modifierSetter = setModifier;
                        gv1 hashSetter = setHash;
                        long titleColor = colors.q;
                        // The title style is the theme's headlineMedium, and its color is read
                        // from the theme's colors. LOCAL_THEME is consumed once for each of the
                        // two.
                        TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.headlineMedium;
                        ProvidableCompositionLocal descriptionLocal = themeLocal;
                        // vx9.c draws the title with titleModifier, which applies a padding of 16
                        // over fillWidth. It also receives font weight ks3.X0 and a new ys9(3).
                        vx9.c(titleString, titleModifier, titleColor, 0L, fontWeight, 0L, new ys9(3), 0L, 0, false, 0, 0, null, null, titleStyle, composer, 1572864, 0,
                                261048);
                        // Unlike the title, which pads fillWidth, the description pads the plain
                        // companion with 16 and 8.
                        Modifier descriptionModifier = PaddingModifiers.padding(modifierCompanion, 16.0F, 8.0F);
                        GemInfoDescription description = sheet.getDescription();
                        String resolvedDescription;
                        ProvidableCompositionLocal resolvedLocal;
                        // The labeled block sets resolvedDescription and resolvedLocal. The first
                        // three variants and InsufficientNetworkFee set text and leave through the
                        // end of the block. Every other variant is handled inside the negated
                        // check and leaves with break descriptionBlock. Both exits assign the same
                        // theme local, so the consume calls after the block read LOCAL_THEME in
                        // every case.
                        descriptionBlock: {
                            String text;
                            if (description.equals(GemInfoDescription.RegionUnavailable.INSTANCE)) {
                                text = context.getString(R.string.info_region_unavailable_description);
                            } else if (description instanceof GemInfoDescription.NetworkFee) {
                                // NetworkFee formats two emphasized values, the network and then
                                // the symbol, in the order of the resource's placeholders.
                                Object[] formatArgs = new Object[2];
                                GemInfoDescription.NetworkFee fee = (GemInfoDescription.NetworkFee) description;
                                formatArgs[0] = InfoTextFormatter.emphasize(fee.getNetwork());
                                formatArgs[1] = InfoTextFormatter.emphasize(fee.getSymbol());
                                text = context.getString(R.string.info_network_fee_description, formatArgs);
                            } else if (description instanceof GemInfoDescription.BalanceRequired) {
                                // The required, available and shortfall amounts go through
                                // formatAmount in that order. Swapping any two of them would swap
                                // those numbers in the shown sentence.
                                Object[] formatArgs = new Object[3];
                                GemInfoDescription.BalanceRequired required = (GemInfoDescription.BalanceRequired) description;
                                formatArgs[0] = InfoTextFormatter.formatAmount(required.getRequired());
                                formatArgs[1] = InfoTextFormatter.formatAmount(required.getAvailable());
                                formatArgs[2] = InfoTextFormatter.formatAmount(required.getShortfall());
                                text = context.getString(R.string.info_balance_required_description, formatArgs);
                            } else if (description instanceof GemInfoDescription.InsufficientNetworkFeeBalance) {
                                Object[] formatArgs = new Object[4];
                                GemInfoDescription.InsufficientNetworkFeeBalance balance = (GemInfoDescription.InsufficientNetworkFeeBalance) description;
                                // The required amount uses formatRequired. The available value is
                                // formatted by ValueFormatter and then emphasized, and the
                                // shortfall uses formatAmount.
                                formatArgs[0] = InfoTextFormatter.formatRequired(balance.getRequired());
                                formatArgs[1] = InfoTextFormatter.emphasize(balance.getNetwork());
                                formatArgs[2] = InfoTextFormatter.emphasize(ValueFormatter.format(balance.getAvailable()));
                                formatArgs[3] = InfoTextFormatter.formatAmount(balance.getShortfall());
                                text = context.getString(R.string.info_insufficient_network_fee_balance_description,
                                        formatArgs);
                            } else {
                                // Every description other than InsufficientNetworkFee is resolved
                                // inside this branch. InsufficientNetworkFee skips the branch and
                                // uses the text set after it.
                                if (!(description instanceof GemInfoDescription.InsufficientNetworkFee)) {
                                    boolean isTransactionState = description instanceof GemInfoDescription.TransactionState;
                                    // The resource defaults to the pending description. Tone
                                    // mapping case 1 keeps it, case 2 switches to the success
                                    // text, and cases 3 and 4 both pick the error text. Any other
                                    // entry calls rr1.b() and returns null. The inner switch lets
                                    // cases 3 and 4 share one assignment and leave through break
                                    // toneSwitch.
                                    int stateDescriptionRes = R.string.info_transaction_pending_description;
                                    if (isTransactionState) {
                                        GemTransactionStateTone tone = ((GemInfoDescription.TransactionState) description)
                                                .getTone();
                                        int toneCase = TransactionStateToneMappings.$SwitchMap$uniffi$gemstone$GemTransactionStateTone[tone.ordinal()];
                                        toneSwitch: switch (toneCase) {
                                            case 1:
                                                // Each tone path assigns resolvedLocal so that it is
                                                // definitely assigned when the block exits, which
                                                // Java requires before its use after the block.
                                                resolvedLocal = descriptionLocal;
                                                break;
                                            case 2:
                                                resolvedLocal = descriptionLocal;
                                                stateDescriptionRes = R.string.info_transaction_success_description;
                                                break;
                                            default:
                                                resolvedLocal = descriptionLocal;
                                                switch (toneCase) {
                                                    case 3:
                                                    case 4:
                                                        stateDescriptionRes = R.string.info_transaction_error_description;
                                                        break toneSwitch;
                                                    default:
                                                        rr1.b();
                                                        return null;
                                                }
                                        }
                                        descriptionText = context.getString(stateDescriptionRes);
                                    } else {
                                        // This non-tone path also assigns resolvedLocal for the
                                        // same definite-assignment reason, before the long chain
                                        // of description checks.
                                        resolvedLocal = descriptionLocal;
                                        if (description instanceof GemInfoDescription.EstimatedConfirmation) {
                                            descriptionText = context.getString(R.string.info_estimated_confirmation_description,
                                                    InfoTextFormatter.emphasize(((GemInfoDescription.EstimatedConfirmation) description)
                                                    .getNetwork()));
                                        } else if (description.equals(GemInfoDescription.WatchWallet.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_watch_wallet_description);
                                        } else if (description.equals(GemInfoDescription.PaymentVerification.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_payment_verification_description);
                                        } else if (description.equals(GemInfoDescription.LockTime.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_lock_time_description);
                                        } else if (description.equals(GemInfoDescription.Apr.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_stake_apr_description);
                                        } else if (description.equals(GemInfoDescription.PriceImpact.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_price_impact_description);
                                        } else if (description.equals(GemInfoDescription.Slippage.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_slippage_description);
                                        } else if (description.equals(GemInfoDescription.NoQuote.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_no_quote_description);
                                        } else if (description instanceof GemInfoDescription.AssetStatus) {
                                            VerificationStatus status = ((GemInfoDescription.AssetStatus) description)
                                                    .getStatus();
                                            // The same mapping table as the title is used here.
                                            // Case 1 leaves descriptionText at its initial value,
                                            // and cases 2 and 3 pick the unverified and suspicious
                                            // asset-status texts.
                                            switch (GemSwitchMappings.$SwitchMap$uniffi$gemstone$VerificationStatus[status.ordinal()]) {
                                                case 1:
                                                    break;
                                                case 2:
                                                    {
                                                        descriptionText = context.getString(R.string.info_asset_status_unverified_description);
                                                        break;
                                                    }
                                                case 3:
                                                    {
                                                        descriptionText = context.getString(R.string.info_asset_status_suspicious_description);
                                                        break;
                                                    }
                                                default:
                                                    rr1.b();
                                                    return null;
                                            }
                                        } else if (description instanceof GemInfoDescription.AccountMinimumBalance) {
                                            // AccountMinimumBalance uses a transfer string, with
                                            // the amount formatted by formatAmount as its only
                                            // argument.
                                            descriptionText = context.getString(R.string.transfer_minimum_account_balance,
                                                    InfoTextFormatter.formatAmount(((GemInfoDescription.AccountMinimumBalance) description)
                                                    .getAmount()));
                                        } else if (description instanceof GemInfoDescription.MinimumAmount) {
                                            // MinimumAmount has two arguments: the emphasized
                                            // network, then the amount formatted by ValueFormatter
                                            // and emphasized.
                                            Object[] formatArgs = new Object[2];
                                            GemInfoDescription.MinimumAmount amount = (GemInfoDescription.MinimumAmount) description;
                                            formatArgs[0] = InfoTextFormatter.emphasize(amount.getNetwork());
                                            formatArgs[1] = InfoTextFormatter.emphasize(ValueFormatter.format(amount.getAmount()));
                                            descriptionText = context.getString(R.string.info_minimum_amount_description, formatArgs);
                                        } else if (description instanceof GemInfoDescription.SwapMinimumAmount) {
                                            // SwapMinimumAmount has four arguments: the emphasized
                                            // provider, the required amount through
                                            // formatRequired, then the available and shortfall
                                            // amounts through formatAmount.
                                            Object[] formatArgs = new Object[4];
                                            GemInfoDescription.SwapMinimumAmount amount = (GemInfoDescription.SwapMinimumAmount) description;
                                            formatArgs[0] = InfoTextFormatter.emphasize(amount.getProvider());
                                            formatArgs[1] = InfoTextFormatter.formatRequired(amount.getRequired());
                                            formatArgs[2] = InfoTextFormatter.formatAmount(amount.getAvailable());
                                            formatArgs[3] = InfoTextFormatter.formatAmount(amount.getShortfall());
                                            descriptionText = context.getString(R.string.info_swap_minimum_amount_description, formatArgs);
                                        } else if (description.equals(GemInfoDescription.StakingReservedFees.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_stake_reserved_description);
                                        } else if (description.equals(GemInfoDescription.Pending.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_transaction_pending_description);
                                        } else if (description.equals(GemInfoDescription.StakeFrozenRequired.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_stake_frozen_required_description);
                                        } else if (description.equals(GemInfoDescription.FundingApr.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_perpetual_funding_apr_description);
                                        } else if (description.equals(GemInfoDescription.FundingPayments.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_perpetual_funding_payments_description);
                                        } else if (description.equals(GemInfoDescription.LiquidationPrice.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_perpetual_liquidation_price_description);
                                        } else if (description.equals(GemInfoDescription.OpenInterest.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_perpetual_open_interest_description);
                                        } else if (description.equals(GemInfoDescription.AutoClose.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_perpetual_auto_close_description);
                                        } else if (description.equals(GemInfoDescription.MaliciousTransaction.INSTANCE)) {
                                            descriptionText = context.getString(R.string.errors_scan_transaction_malicious_description);
                                        } else if (description instanceof GemInfoDescription.MemoRequired) {
                                            descriptionText = context.getString(R.string.errors_scan_transaction_memo_required,
                                                    InfoTextFormatter.emphasize(((GemInfoDescription.MemoRequired) description).getSymbol()));
                                        } else if (description instanceof GemInfoDescription.DustThreshold) {
                                            descriptionText = context.getString(R.string.errors_dust_threshold,
                                                    InfoTextFormatter.emphasize(((GemInfoDescription.DustThreshold) description).getNetwork()));
                                        } else if (description.equals(GemInfoDescription.FullyDilutedValuation.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_fully_diluted_valuation_description);
                                        } else if (description.equals(GemInfoDescription.CirculatingSupply.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_circulating_supply_description);
                                        } else if (description.equals(GemInfoDescription.TotalSupply.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_total_supply_description);
                                        } else if (description.equals(GemInfoDescription.MaxSupply.INSTANCE)) {
                                            descriptionText = context.getString(R.string.info_max_supply_description);
                                        } else {
                                            // ExistingWalletImported is the last accepted
                                            // description. Anything still unmatched calls rr1.b()
                                            // and returns null.
                                            if (!description.equals(GemInfoDescription.ExistingWalletImported.INSTANCE)) {
                                                rr1.b();
                                                return null;
                                            }
                                            descriptionText = context.getString(R.string.wallet_import_already_imported_message);
                                        }
                                    }
                                    // Both resolution paths inside this branch end here.
                                    // descriptionText is copied out, and the jump skips the
                                    // InsufficientNetworkFee text below.
                                    resolvedDescription = descriptionText;
                                    break descriptionBlock;
                                }
                                // Only InsufficientNetworkFee reaches this call. Its title is
                                // emphasized into the transfer string.
                                text = context.getString(R.string.transfer_insufficient_network_fee_balance,
                                        InfoTextFormatter.emphasize(((GemInfoDescription.InsufficientNetworkFee) description).getTitle()));
                            }
                            resolvedDescription = text;
                            resolvedLocal = descriptionLocal;
                        }
                        ex descriptionString = fu5.a(textColor, resolvedDescription);
                        // The description color is the theme's secondary color and its style is
                        // bodyLarge, both read through resolvedLocal.
                        long descriptionColor = ((ThemeValues) composer.consume(resolvedLocal)).colors.secondary;
                        TextStyle descriptionStyle = ((ThemeValues) composer.consume(resolvedLocal)).typography.bodyLarge;
                        vx9.c(descriptionString, descriptionModifier, descriptionColor, 0L, null, 0L, new ys9(3), 0L, 0, false, 0, 0, null, null, descriptionStyle, composer, 0, 0,
                                261112);
                        // A button is emitted only when infoSheet.button returned an action. The
                        // two replace groups have different keys, so the composer replaces one
                        // with the other when the action appears or disappears instead of reusing
                        // the wrong slots.
                        if (action != null) {
                            composer.startReplaceGroup(-1258223967);
                            Modifier buttonPadding = PaddingModifiers.padding(fillWidth, 16.0F, 16.0F);
                            // A box built from aw7.s and false wraps the button and is padded 16
                            // and 16 over fillWidth. It is emitted as a nested node with the
                            // setters saved earlier.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(aw7.s, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, buttonPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            qe3.V(boxMeasurePolicySetter, composer, boxPolicy);
                            qe3.V(setLocalMap, composer, boxLocalMap);
                            // The box's key hash is applied through ListComposables.setKeyHash
                            // with the saved hash setter, rather than through a direct setter
                            // call.
                            ListComposables.setKeyHash(boxKeyHash, composer, hashSetter, composer);
                            qe3.V(modifierSetter, composer, boxModifier);
                            String buttonText;
                            // The label is picked as follows. LearnMore gives common_learn_more,
                            // and Buy gives asset_buy_asset with the symbol. Acquire depends on
                            // its flow, and Continue gives common_continue. Any other action calls
                            // rr1.b() and returns null.
                            if (action instanceof GemInfoAction.LearnMore) {
                                buttonText = context.getString(R.string.common_learn_more);
                            } else {
                                boolean isBuy = action instanceof GemInfoAction.Buy;
                                int buttonRes = R.string.asset_buy_asset;
                                if (isBuy) {
                                    buttonText = context.getString(R.string.asset_buy_asset,
                                            ((GemInfoAction.Buy) action).getSymbol());
                                } else if (action instanceof GemInfoAction.Acquire) {
                                    GemInfoAction.Acquire acquire = (GemInfoAction.Acquire) action;
                                    GemAcquireAssetFlow flow = acquire.getAcquire().getFlow();
                                    String symbol = acquire.getAsset().getSymbol();
                                    // Flow mapping case 1 switches to asset_get_asset, while case
                                    // 2 keeps asset_buy_asset from buttonRes's initial value. Both
                                    // format the asset's symbol, and any other flow returns null.
                                    switch (GemSwitchMappings.$SwitchMap$uniffi$gemstone$GemAcquireAssetFlow[flow.ordinal()]) {
                                        case 1:
                                            buttonRes = R.string.asset_get_asset;
                                            break;
                                        case 2:
                                            break;
                                        default:
                                            rr1.b();
                                            return null;
                                    }
                                    buttonText = context.getString(buttonRes, symbol);
                                } else {
                                    if (!action.equals(GemInfoAction.Continue.INSTANCE)) {
                                        rr1.b();
                                        return null;
                                    }
                                    buttonText = context.getString(R.string.common_continue);
                                }
                            }
                            String label = buttonText;
                            // onClick is rebuilt when the close callback, the action, the handler,
                            // the context or onAction changed. The handler and the context are
                            // compared by instance, and the rest with changed.
                            boolean changedCallbacks = composer.changed(closeCallback) | composer.changed(action);
                            vfa clickHandler = actionHandler;
                            boolean changedHandlers = changedCallbacks | composer.changedInstance(clickHandler) | composer.changedInstance(context);
                            Function1 acquireCallback = actionCallback;
                            boolean changedInputs = changedHandlers | composer.changed(acquireCallback);
                            Object onClick = composer.rememberedValue();
                            if (changedInputs || onClick == empty) {
                                // Case byte 5 selects the InfoActionLambda body. The lambda
                                // captures the close callback, the action, the handler, the
                                // context and onAction.
                                InfoActionLambda actionLambda = new InfoActionLambda(closeCallback, action, clickHandler, context, acquireCallback, (byte) 5);
                                composer.updateRememberedValue(actionLambda);
                                onClick = actionLambda;
                            }
                            PrimaryButton.render(label, null, null, null, null, (Function0) onClick, composer, 0, 30);
                            // This endNode closes only the button's box. The endNode after the
                            // replace groups closes the sheet's column.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // When there is no action, an empty group with its own key keeps the
                            // slot layout distinct from the button case.
                            composer.startReplaceGroup(-1257489763);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        result = unit;
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both the composed path and the skipped path. The early
                    // null returns above end invoke before reaching this point.
                    return result;
                }
            case 1:
                {
                    Object empty = emptyValue;
                    Function2 onSelectionChanged = (Function2) receiverValue;
                    Function1 onZoom = (Function1) secondValue;
                    MutableState selectedIndex = (MutableState) thirdValue;
                    ey0 scope = (ey0) arg0;
                    GemChartData data = (GemChartData) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Bits 0x30 carry the chart data's change state: 32 when composer.changed
                    // reports new data and 16 when it compared equal.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(data) ? 32 : 16;
                    }
                    if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                        // dataChangedBits == 32 is the only trigger for the four data-derived
                        // caches below. When data compares equal, each cache is read back from its
                        // own slot unless that slot is still empty.
                        int dataChangedBits = changed & 0x70;
                        int pointsChanged = dataChangedBits == 32 ? 1 : 0;
                        Object cachedPoints = composer.rememberedValue();
                        if (pointsChanged != 0 || cachedPoints == empty) {
                            Iterable values = data.getValues();
                            int capacity = sp1.i0(values, 10);
                            // The points list is presized with sp1.i0(values, 10) and then filled
                            // in value order, so the points follow the order of data.getValues().
                            ArrayList points = new ArrayList<>(capacity);
                            cachedPoints = points;
                            // Dates are normalized to 0..1 across the chart range; the span is at least 1.
                            for (ChartDateValue value : (Iterable<ChartDateValue>) values) {
                                // For example, with start 1000, end 3000 and a date of 1500, the
                                // offset is 500, the span is 2000 and x is 0.25. When end equals
                                // start, the span becomes 1 and x is the raw offset, so a date
                                // equal to start maps to 0. The span is recomputed for each value
                                // even though it doesn't depend on the value.
                                float offset = value.getDate() - data.getStart();
                                long span = data.getEnd() - data.getStart();
                                if (span < 1L) {
                                    span = 1L;
                                }
                                float x = offset / span;
                                // y is the raw value cast to float; only x is normalized here.
                                float y = (float) value.getValue();
                                points.add(new ChartPoint(x, y));
                            }
                            composer.updateRememberedValue(cachedPoints);
                        }
                        List chartPoints = (List) cachedPoints;
                        int lowChanged = dataChangedBits == 32 ? 1 : 0;
                        Object cachedLow = composer.rememberedValue();
                        if (lowChanged != 0 || cachedLow == empty) {
                            // The low and high bound labels are formatted with ValueFormatter once
                            // per data change, and each is cached in its own slot.
                            cachedLow = ValueFormatter.format(data.getBounds().getLow());
                            composer.updateRememberedValue(cachedLow);
                        }
                        String lowLabel = (String) cachedLow;
                        int highChanged = dataChangedBits == 32 ? 1 : 0;
                        Object cachedHigh = composer.rememberedValue();
                        if (highChanged != 0 || cachedHigh == empty) {
                            cachedHigh = ValueFormatter.format(data.getBounds().getHigh());
                            composer.updateRememberedValue(cachedHigh);
                        }
                        String highLabel = (String) cachedHigh;
                        GemChartBounds bounds = data.getBounds();
                        boolean zoomed = data.isZoomed();
                        long lineColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                        // Reading selectedIndex.getValue() during composition subscribes this body
                        // to the state, so a new selection recomposes it.
                        Integer selected = (Integer) selectedIndex.getValue();
                        int labelChanged = dataChangedBits == 32 ? 1 : 0;
                        Object cachedLabel = composer.rememberedValue();
                        if (labelChanged != 0 || cachedLabel == empty) {
                            // The label formatter captures data with case byte 28 and is rebuilt
                            // only when data changes.
                            cachedLabel = new SwitchLambda(data, (byte) 28);
                            composer.updateRememberedValue(cachedLabel);
                        }
                        Function1 labelFormatter = (Function1) cachedLabel;
                        Object cachedSelect = composer.rememberedValue();
                        // The selection setter has no key. It is built once with case byte 12 and
                        // keeps the MutableState it first captured.
                        if (cachedSelect == empty) {
                            cachedSelect = new LiveDataLambda(selectedIndex, (byte) 12);
                            composer.updateRememberedValue(cachedSelect);
                        }
                        // Passes the points, bounds, zoom flag, the theme's primary color, the
                        // label formatter, both captured callbacks, the current selection with its
                        // setter and the two bound labels. 805306368 is passed as the flag word.
                        StringUtils.chart(chartPoints, bounds, zoomed, lineColor, labelFormatter, onSelectionChanged, onZoom, null, selected, (Function1) cachedSelect, lowLabel, highLabel, composer, 805306368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    List options = (List) receiverValue;
                    Context context = (Context) secondValue;
                    Function1 onSelect = (Function1) thirdValue;
                    cs1 scope = (cs1) arg0;
                    s50 visibilityScope = (s50) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Only bits 0x80 and 0x01 decide skipping, and neither scope nor
                    // visibilityScope is read in this body.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        // Of the four padding values, only the fourth (16) is non-zero. The column
                        // built from it holds one list item per option.
                        Modifier bottomPadding = PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy measurePolicy = zr1.a(topArrangement, aw7.d1, composer, 0);
                        Object empty = emptyValue;
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, bottomPadding);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Integer hashValue = compositeKeyHash;
                        ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                        ListComposables.commit(composer);
                        ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                        // This replace group wraps the option loop and is closed before the
                        // column's endNode.
                        composer.startReplaceGroup(-755834762);
                        Iterator iterator = options.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index can go negative only if the counter wrapped past
                            // Integer.MAX_VALUE. In that case io.f0() is called and throw null
                            // raises a NullPointerException.
                            if (index < 0) {
                                io.f0();
                                throw null;
                            }
                            GemAcquireOption option = (GemAcquireOption) next;
                            int[] optionMapping = GemSwitchMappings.$SwitchMap$uniffi$gemstone$GemAcquireOption;
                            int titleRes;
                            // The title, subtitle and icon each come from their own switch on the
                            // same option. Mapping case 1 gives buy, pay with card or bank and the
                            // Buy icon. Case 2 gives swap, from your wallet assets and the Swap
                            // icon. Case 3 gives receive, transfer from another wallet and the
                            // Receive icon. An unmapped option calls rr1.b() and returns null.
                            switch (optionMapping[option.ordinal()]) {
                                case 1:
                                    titleRes = R.string.wallet_buy;
                                    break;
                                case 2:
                                    titleRes = R.string.wallet_swap;
                                    break;
                                case 3:
                                    titleRes = R.string.wallet_receive;
                                    break;
                                default:
                                    rr1.b();
                                    return null;
                            }
                            String title = context.getString(titleRes);
                            int subtitleRes;
                            switch (optionMapping[option.ordinal()]) {
                                case 1:
                                    subtitleRes = R.string.wallet_pay_with_card_or_bank;
                                    break;
                                case 2:
                                    subtitleRes = R.string.wallet_from_your_wallet_assets;
                                    break;
                                case 3:
                                    subtitleRes = R.string.wallet_transfer_from_another_wallet;
                                    break;
                                default:
                                    rr1.b();
                                    return null;
                            }
                            String subtitle = context.getString(subtitleRes);
                            AcquireIcon icon;
                            // The icon switch reads AcquireOptionMappings rather than
                            // GemSwitchMappings, so the icon follows that table's case numbers.
                            switch (AcquireOptionMappings.$SwitchMap$uniffi$gemstone$GemAcquireOption[option.ordinal()]) {
                                case 1:
                                    icon = AcquireIcon.Buy;
                                    break;
                                case 2:
                                    icon = AcquireIcon.Swap;
                                    break;
                                case 3:
                                    icon = AcquireIcon.Receive;
                                    break;
                                default:
                                    rr1.b();
                                    return null;
                            }
                            IconStyle style = IconStyle.Action;
                            // The icon model pairs the chosen icon with the Action style and
                            // passes 2 as its third argument.
                            ListItemIcon itemIcon = new ListItemIcon(icon, style, 2);
                            // Only the title, the subtitle and the icon are filled in. Every other
                            // position is null and 196542 is passed last.
                            ListItemModel item = new ListItemModel(title, null, null, null, null, subtitle, null, null, null, null, null,
                                    null, null, itemIcon, null, 196542);
                            int size = options.size();
                            ButtonSize position = ListPlacement.positionOf(index, size);
                            // The click lambda is keyed on onSelect and the option's ordinal, so a
                            // different option at the same index gets a new lambda.
                            boolean changedInputs = composer.changed(onSelect) | composer.changed(option.ordinal());
                            Object onClick = composer.rememberedValue();
                            Object emptyMarker;
                            // The labeled block skips creation when nothing changed and the slot
                            // is already filled. Otherwise an ActionSheetLambda with case byte 4
                            // is created, capturing onSelect and this option.
                            rememberClick: {
                                if (!changedInputs) {
                                    emptyMarker = empty;
                                    if (onClick != emptyMarker) {
                                        break rememberClick;
                                    }
                                } else {
                                    emptyMarker = empty;
                                }
                                onClick = new ActionSheetLambda(onSelect, option, (byte) 4);
                                composer.updateRememberedValue(onClick);
                            }
                            // Each item is rendered with its position and a clickable modifier
                            // over the remembered handler.
                            CoroutineJobKt.listItem(item, position, Clickables.clickable(companion, false, null, null, (Function0) onClick, 15), 0.0F, lu4.h, composer, 24576, 8);
                            empty = emptyMarker;
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The composed path returns right after endNode. The skip call below runs
                        // only when the flags allow skipping.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 3:
                {
                    cx9 importHandler = (cx9) receiverValue;
                    GemImportWalletTypes types = (GemImportWalletTypes) secondValue;
                    ixa navigator = (ixa) thirdValue;
                    cs1 scope = (cs1) arg0;
                    cp6 padding = (cp6) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = t31.c((Integer) arg3, scope, padding);
                    // Only bits 0x80 and 0x01 are tested, and falseFlag stands in for a literal
                    // false.
                    if (composer.shouldExecute((changed & 0x81) != 128 ? true : falseFlag, changed & 1)) {
                        // The content is rebuilt with case byte 3 when the handler, the types or
                        // the navigator changed. ActionLambda receives the types first, then the
                        // handler and the navigator.
                        boolean changedInputs = composer.changed(importHandler) | composer.changed(types) | composer.changed(navigator);
                        Object content = composer.rememberedValue();
                        if (changedInputs || content == emptyValue) {
                            content = new ActionLambda(types, importHandler, navigator, (byte) 3);
                            composer.updateRememberedValue(content);
                        }
                        Function1 listContent = (Function1) content;
                        // Unlike case 6, this call passes Modifier.Companion with the flag 6
                        // rather than null with 0.
                        qe3.e(Modifier.Companion, null, null, false, null, null, null, false, null, listContent, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    List items = (List) receiverValue;
                    GemListPhase phase = (GemListPhase) secondValue;
                    Function1 onAction = (Function1) thirdValue;
                    cs1 scope = (cs1) arg0;
                    cp6 padding = (cp6) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = t31.c((Integer) arg3, scope, padding);
                    // Only bits 0x80 and 0x01 decide skipping. Scope and padding feed just the
                    // t31.c call.
                    if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                        // The context is read from LocalContext during composition rather than
                        // from a captured field.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        Object keySelector = composer.rememberedValue();
                        // The key selector has no inputs, so it is created once with case byte 27
                        // and then reused.
                        if (keySelector == emptyValue) {
                            keySelector = new ListPhaseLambda((byte) 27);
                            composer.updateRememberedValue(keySelector);
                        }
                        // rows is derived from items through ListFactory.rememberMapped and the
                        // remembered selector. It is computed before the phase check, so the Empty
                        // and Error phases evaluate it too.
                        List rows = ListFactory.rememberMapped(items, (Function1) keySelector, composer);
                        // Each phase has its own replace group key. Empty renders EmptyState at
                        // full width, Error renders a single GemListRow.Error row with
                        // ButtonSize.Single, and Rows hands its content lambda to qe3.e.
                        if (phase instanceof GemListPhase.Empty) {
                            composer.startReplaceGroup(-455713774);
                            GemEmptyState state = ((GemListPhase.Empty) phase).getState();
                            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            Composer groupComposer = composer;
                            EmptyState.render(state, fillWidth, null, null, groupComposer, 48, 12);
                            groupComposer.endReplaceGroup();
                        } else {
                            Composer groupComposer = composer;
                            if (phase instanceof GemListPhase.Error) {
                                groupComposer.startReplaceGroup(-455708750);
                                GemServiceException error = ((GemListPhase.Error) phase).getError();
                                ListRowComposables.listRow(new GemListRow.Error(error), ButtonSize.Single, null, null, null, null, null, null, groupComposer,
                                        48, 252);
                                groupComposer.endReplaceGroup();
                            } else {
                                // Any phase other than Empty, Error or Rows throws the value
                                // returned by v04.c.
                                if (!Intrinsics.areEqual(phase, GemListPhase.Rows.INSTANCE)) {
                                    throw v04.c(groupComposer, -455714002, false);
                                }
                                groupComposer.startReplaceGroup(-455703720);
                                // The content lambda is rebuilt with case byte 4 when rows or
                                // context changed by instance, or when onAction changed. It
                                // receives rows, context and onAction in that order.
                                boolean changedInputs = groupComposer.changedInstance(rows) | groupComposer.changedInstance(context) | groupComposer.changed(onAction);
                                Object content = groupComposer.rememberedValue();
                                if (changedInputs || content == emptyValue) {
                                    content = new ActionLambda(rows, context, onAction, (byte) 4);
                                    groupComposer.updateRememberedValue(content);
                                }
                                qe3.e(null, null, null, false, null, null, null, false, null, (Function1) content, groupComposer, 0, 511);
                                groupComposer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 5 and 6 pass all four arguments unchanged to the private methods.
            case 5:
                return renderRowsSection(arg0, arg1, arg2, arg3);
            case 6:
                return renderValidatorOptions(arg0, arg1, arg2, arg3);
            default:
                {
                    Function1 onEvent = (Function1) receiverValue;
                    List items = (List) secondValue;
                    MutableState selection = (MutableState) thirdValue;
                    cs1 scope = (cs1) arg0;
                    cp6 padding = (cp6) arg1;
                    Composer composer = (Composer) arg2;
                    // The flags are used as passed, without the t31.c step that cases 3, 4, 5 and
                    // 6 apply.
                    int changed = (Integer) arg3;
                    if (composer.shouldExecute((changed & 0x81) != 128 ? true : falseFlag, changed & 1)) {
                        // Four callbacks wrap onEvent with case bytes 2 through 5. Each slot is
                        // keyed only on onEvent, so all four are rebuilt together whenever onEvent
                        // changes.
                        boolean firstChanged = composer.changed(onEvent);
                        Object cachedFirst = composer.rememberedValue();
                        if (firstChanged || cachedFirst == emptyValue) {
                            cachedFirst = new CallbackLambda(onEvent, (byte) 2);
                            composer.updateRememberedValue(cachedFirst);
                        }
                        Function1 firstCallback = (Function1) cachedFirst;
                        boolean secondChanged = composer.changed(onEvent);
                        Object cachedSecond = composer.rememberedValue();
                        if (secondChanged || cachedSecond == emptyValue) {
                            cachedSecond = new CallbackLambda(onEvent, (byte) 3);
                            composer.updateRememberedValue(cachedSecond);
                        }
                        Function1 secondCallback = (Function1) cachedSecond;
                        boolean thirdChanged = composer.changed(onEvent);
                        Object cachedThird = composer.rememberedValue();
                        if (thirdChanged || cachedThird == emptyValue) {
                            cachedThird = new CallbackLambda(onEvent, (byte) 4);
                            composer.updateRememberedValue(cachedThird);
                        }
                        Function1 thirdCallback = (Function1) cachedThird;
                        boolean fourthChanged = composer.changed(onEvent);
                        Object cachedFourth = composer.rememberedValue();
                        if (fourthChanged || cachedFourth == emptyValue) {
                            cachedFourth = new CallbackLambda(onEvent, (byte) 5);
                            composer.updateRememberedValue(cachedFourth);
                        }
                        Function1 fourthCallback = (Function1) cachedFourth;
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // The content lambda is also keyed on the four callbacks, which change
                        // only together with onEvent. So it is rebuilt when onEvent or items
                        // change, or on first composition. selection is captured but is not part
                        // of the key.
                        boolean changedInputs = composer.changed(onEvent) | composer.changed(items) | composer.changed(firstCallback) | composer.changed(secondCallback) | composer.changed(thirdCallback) | composer.changed(fourthCallback);
                        Object content = composer.rememberedValue();
                        if (changedInputs || content == emptyValue) {
                            content = new SectionListLambda(items, onEvent, selection, firstCallback, secondCallback, thirdCallback, fourthCallback);
                            composer.updateRememberedValue(content);
                        }
                        // The content is rendered at full width with the flags 6 and 510.
                        qe3.e(fillWidth, null, null, false, null, null, null, false, null, (Function1) content, composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
