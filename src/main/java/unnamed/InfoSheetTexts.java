/*
 * Turns a GemInfoSheet into two localized strings, a title and a description, by testing its title
 * kind and its description kind against a long chain of checks. Singleton kinds are compared with
 * equals against their INSTANCE, and kinds that carry data are matched with instanceof and then
 * cast; the first match wins. Verification statuses go through an ordinal lookup table built once
 * when the class loads. Transaction tones go through a similar table in
 * TransactionStateToneMappings. Each method returns null for a kind or status it has no case for,
 * so a caller needs both results to be non-null before it shows the sheet. Apart from that
 * read-only table, the two methods share no state.
 */
package unnamed;

import android.content.Context;

import com.duewallet.app.R;

import uniffi.gemstone.GemInfoDescription;
import uniffi.gemstone.GemInfoSheet;
import uniffi.gemstone.GemInfoTitle;
import uniffi.gemstone.GemTransactionStateTone;
import uniffi.gemstone.VerificationStatus;

/**
 * The title and description words of an info sheet: ComposeScreenLambda kind 0's lines (the info
 * sheet), without its image, layout and button, for InfoPopups while ComposeScreenLambda cannot
 * compile. A title or description kind the sheet does not know gives null (the sheet is not
 * shown). When ComposeScreenLambda compiles, InfoPopups shows its sheet and this class goes.
 * Names the tree lacks are read through their fuller forms: InfoTextFormatter.stateTitle(
 * TransactionStateMapper.map(s)) as PromptMapper.stateTitle(s), ValueFormatter.format as
 * AmountFormatter.formatAmount; the composer's rr1.b() before each null return is left out.
 */
public final class InfoSheetTexts {
    // The VerificationStatus table of the merged GemSwitchMappings (its lines), which cannot
    // compile either.
    private static final int[] $SwitchMap$uniffi$gemstone$VerificationStatus;

    static {
        // The array has one slot per enum constant, so every ordinal indexes within range. Slots
        // left unset stay 0, and 0 matches no case, which sends that status to the switch default.
        int[] verificationStatusMap = new int[VerificationStatus.values().length];
        // Each assignment gets its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError only for its own line and the other statuses stay mapped.
        try {
            verificationStatusMap[VerificationStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verificationStatusMap[VerificationStatus.UNVERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verificationStatusMap[VerificationStatus.SUSPICIOUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all three slots are filled; nothing writes to the table afterwards.
        $SwitchMap$uniffi$gemstone$VerificationStatus = verificationStatusMap;
    }

    /**
     * The branches are tried in order and exactly one sets titleText. An unknown verification
     * status or an unknown title kind returns null before reaching the end.
     */
    public static String title(GemInfoSheet sheet, Context context) {
        GemInfoTitle title = sheet.getTitle();
        // NotAvailable is tested first and maps to the same generic not-available string used
        // elsewhere in the app.
        boolean equals = title.equals(GemInfoTitle.NotAvailable.INSTANCE);
        String titleText;
        if (equals) {
            titleText = context.getString(R.string.common_not_available);
        } else if (title.equals(GemInfoTitle.NetworkFee.INSTANCE)) {
            titleText = context.getString(R.string.info_network_fee_title);
        } else if (title instanceof GemInfoTitle.BalanceRequired) {
            // The symbol carried by the title is the single format argument of the
            // balance-required title string.
            titleText = context.getString(R.string.info_balance_required_title,
                    ((GemInfoTitle.BalanceRequired) title).getSymbol());
        } else if (title instanceof GemInfoTitle.TransactionState) {
            // PromptMapper.stateTitle returns a string resource id for the state, and that id is
            // resolved here with no format arguments.
            titleText = context.getString(PromptMapper.stateTitle(((GemInfoTitle.TransactionState) title).getState()));
        } else if (title.equals(GemInfoTitle.EstimatedConfirmation.INSTANCE)) {
            titleText = context.getString(R.string.transaction_estimated_confirmation);
        } else if (title.equals(GemInfoTitle.WatchWallet.INSTANCE)) {
            titleText = context.getString(R.string.info_watch_wallet_title);
        } else if (title.equals(GemInfoTitle.PaymentVerification.INSTANCE)) {
            titleText = context.getString(R.string.info_payment_verification_title);
        } else if (title.equals(GemInfoTitle.LockTime.INSTANCE)) {
            titleText = context.getString(R.string.stake_lock_time);
        } else if (title.equals(GemInfoTitle.Apr.INSTANCE)) {
            // An empty argument fills the format slot, so the same string serves
            // as a heading without a value.
            titleText = context.getString(R.string.stake_apr, "");
        } else if (title.equals(GemInfoTitle.PriceImpact.INSTANCE)) {
            titleText = context.getString(R.string.swap_price_impact);
        } else if (title.equals(GemInfoTitle.Slippage.INSTANCE)) {
            titleText = context.getString(R.string.swap_slippage);
        } else if (title.equals(GemInfoTitle.NoQuote.INSTANCE)) {
            titleText = context.getString(R.string.errors_swap_no_quote_available);
        } else if (title instanceof GemInfoTitle.AssetStatus) {
            // The status is used only as an index into the table; for example SUSPICIOUS reads
            // slot value 3 and gets the suspicious heading.
            VerificationStatus status = ((GemInfoTitle.AssetStatus) title).getStatus();
            // Each status is mapped through the shared ordinal table; an ordinal
            // outside the known cases gives null (no sheet).
            switch ($SwitchMap$uniffi$gemstone$VerificationStatus[status.ordinal()]) {
                // VERIFIED, through table value 1.
                case 1:
                    // This status has no title, so the sheet shows an empty
                    // heading.
                    titleText = "";
                    break;
                // UNVERIFIED, through table value 2.
                case 2:
                    {
                        titleText = context.getString(R.string.asset_verification_unverified);
                        break;
                    }
                // SUSPICIOUS, through table value 3.
                case 3:
                    {
                        titleText = context.getString(R.string.asset_verification_suspicious);
                        break;
                    }
                // Reached by any status whose slot is still 0, and the whole title becomes null.
                default:
                    return null;
            }
        } else if (title.equals(GemInfoTitle.AccountMinimumBalance.INSTANCE)) {
            // From here down, each remaining singleton title maps to one fixed string resource
            // with no arguments.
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
            // WalletName is the last known title kind; any other title is treated
            // as unmapped.
            if (!(title instanceof GemInfoTitle.WalletName)) {
                // No other title kind exists in this chain, so the sheet gets no title and,
                // through the caller, is not shown.
                return null;
            }
            // The wallet name is returned as given, with no resource lookup or formatting.
            titleText = ((GemInfoTitle.WalletName) title).getName();
        }
        return titleText;
    }

    /**
     * Builds its result in one of two variables: text for the four kinds handled at the top level,
     * and descriptionText for every kind in the inner chain. Both paths end by setting
     * resolvedDescription. Any kind or value the chain does not know returns null from inside the
     * block.
     */
    public static String description(GemInfoSheet sheet, Context context) {
        // Starts empty, so any description case that does not assign it, such as
        // the first verification status, shows empty text.
        String descriptionText = "";
        // Unlike title, this method never reads the sheet's title, so the two calls do not depend
        // on each other.
        GemInfoDescription description = sheet.getDescription();
        String resolvedDescription;
        // Every path out of this block must set resolvedDescription.
        descriptionBlock: {
            String text;
            if (description.equals(GemInfoDescription.RegionUnavailable.INSTANCE)) {
                text = context.getString(R.string.info_region_unavailable_description);
            } else if (description instanceof GemInfoDescription.NetworkFee) {
                // The argument order must match the placeholders of the network-fee string:
                // network first, then symbol, both emphasized.
                Object[] formatArgs = new Object[2];
                GemInfoDescription.NetworkFee fee = (GemInfoDescription.NetworkFee) description;
                formatArgs[0] = InfoTextFormatter.emphasize(fee.getNetwork());
                formatArgs[1] = InfoTextFormatter.emphasize(fee.getSymbol());
                text = context.getString(R.string.info_network_fee_description, formatArgs);
            } else if (description instanceof GemInfoDescription.BalanceRequired) {
                // Slots follow the string's placeholder order: required, then available, then
                // shortfall, each run through formatAmount.
                Object[] formatArgs = new Object[3];
                GemInfoDescription.BalanceRequired required = (GemInfoDescription.BalanceRequired) description;
                formatArgs[0] = InfoTextFormatter.formatAmount(required.getRequired());
                formatArgs[1] = InfoTextFormatter.formatAmount(required.getAvailable());
                formatArgs[2] = InfoTextFormatter.formatAmount(required.getShortfall());
                text = context.getString(R.string.info_balance_required_description, formatArgs);
            } else if (description instanceof GemInfoDescription.InsufficientNetworkFeeBalance) {
                // The four arguments are prepared in different ways: required goes through
                // formatRequired, the network is emphasized, available is formatted by
                // AmountFormatter and then emphasized, and shortfall goes through formatAmount.
                Object[] formatArgs = new Object[4];
                GemInfoDescription.InsufficientNetworkFeeBalance balance = (GemInfoDescription.InsufficientNetworkFeeBalance) description;
                formatArgs[0] = InfoTextFormatter.formatRequired(balance.getRequired());
                formatArgs[1] = InfoTextFormatter.emphasize(balance.getNetwork());
                formatArgs[2] = InfoTextFormatter.emphasize(AmountFormatter.formatAmount(balance.getAvailable()));
                formatArgs[3] = InfoTextFormatter.formatAmount(balance.getShortfall());
                text = context.getString(R.string.info_insufficient_network_fee_balance_description,
                        formatArgs);
            } else {
                // Every kind except InsufficientNetworkFee enters this branch, which holds the
                // rest of the chain.
                if (!(description instanceof GemInfoDescription.InsufficientNetworkFee)) {
                    boolean isTransactionState = description instanceof GemInfoDescription.TransactionState;
                    // Used as the default for the pending tone and replaced for
                    // the other tones.
                    int stateDescriptionRes = R.string.info_transaction_pending_description;
                    if (isTransactionState) {
                        GemTransactionStateTone tone = ((GemInfoDescription.TransactionState) description)
                                .getTone();
                        // Tone ordinals are turned into case numbers by the table in
                        // TransactionStateToneMappings, in the same way VerificationStatus uses
                        // its table here.
                        int toneCase = TransactionStateToneMappings.$SwitchMap$uniffi$gemstone$GemTransactionStateTone[tone.ordinal()];
                        // The label lets the inner switch leave both switches at once with break
                        // toneSwitch. For example, a tone mapped to 4 sets the error description
                        // and jumps straight to the getString call.
                        toneSwitch: switch (toneCase) {
                            case 1:
                                break;
                            // A tone mapped to 2 uses the success description.
                            case 2:
                                stateDescriptionRes = R.string.info_transaction_success_description;
                                break;
                            default:
                                switch (toneCase) {
                                    // Two distinct tones share the error description.
                                    case 3:
                                    case 4:
                                        stateDescriptionRes = R.string.info_transaction_error_description;
                                        break toneSwitch;
                                    // A tone with no mapped case returns null, so the sheet has no
                                    // description.
                                    default:
                                        return null;
                                }
                        }
                        // Resolved only once, after the switch has picked one of the three
                        // resource ids.
                        descriptionText = context.getString(stateDescriptionRes);
                    } else {
                        // Kinds other than transaction states are tested here one by one. Each
                        // match sets descriptionText, usually from a fixed resource, with
                        // emphasized or formatted values where the string needs them.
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
                            // Uses the same ordinal table as title, so a status missing from the
                            // table makes both the title and the description null.
                            switch ($SwitchMap$uniffi$gemstone$VerificationStatus[status.ordinal()]) {
                                // This status leaves descriptionText at its empty
                                // starting value.
                                case 1:
                                    break;
                                case 2:
                                    {
                                        // Reached from table value 2, that is UNVERIFIED.
                                        descriptionText = context.getString(R.string.info_asset_status_unverified_description);
                                        break;
                                    }
                                case 3:
                                    {
                                        // Reached from table value 3, that is SUSPICIOUS.
                                        descriptionText = context.getString(R.string.info_asset_status_suspicious_description);
                                        break;
                                    }
                                default:
                                    // A slot value of 0 falls through to here.
                                    return null;
                            }
                        } else if (description instanceof GemInfoDescription.AccountMinimumBalance) {
                            // The minimum amount is the only format argument, formatted by
                            // InfoTextFormatter.formatAmount without emphasis.
                            descriptionText = context.getString(R.string.transfer_minimum_account_balance,
                                    InfoTextFormatter.formatAmount(((GemInfoDescription.AccountMinimumBalance) description)
                                    .getAmount()));
                        } else if (description instanceof GemInfoDescription.MinimumAmount) {
                            Object[] formatArgs = new Object[2];
                            GemInfoDescription.MinimumAmount amount = (GemInfoDescription.MinimumAmount) description;
                            formatArgs[0] = InfoTextFormatter.emphasize(amount.getNetwork());
                            // The amount is first turned into text by AmountFormatter and then
                            // emphasized, the same way available is treated in the
                            // insufficient-fee case.
                            formatArgs[1] = InfoTextFormatter.emphasize(AmountFormatter.formatAmount(amount.getAmount()));
                            descriptionText = context.getString(R.string.info_minimum_amount_description, formatArgs);
                        } else if (description instanceof GemInfoDescription.SwapMinimumAmount) {
                            // Four slots, in this order: provider (emphasized), required
                            // (formatRequired), available, and shortfall (both formatAmount).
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
                            // This resource is the same pending description the transaction-state
                            // branch starts from.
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
                            // The symbol is emphasized and passed as the single argument of the
                            // memo-required string.
                            descriptionText = context.getString(R.string.errors_scan_transaction_memo_required,
                                    InfoTextFormatter.emphasize(((GemInfoDescription.MemoRequired) description).getSymbol()));
                        } else if (description instanceof GemInfoDescription.DustThreshold) {
                            // The network is emphasized and passed as the single argument of the
                            // dust-threshold string.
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
                            // ExistingWalletImported is the last kind in the chain; any other
                            // description returns null.
                            if (!description.equals(GemInfoDescription.ExistingWalletImported.INSTANCE)) {
                                return null;
                            }
                            descriptionText = context.getString(R.string.wallet_import_already_imported_message);
                        }
                    }
                    // The chain's result, whether assigned or left at its starting value, becomes
                    // the method's result.
                    resolvedDescription = descriptionText;
                    // Leaves the block early so the InsufficientNetworkFee formatting below is
                    // skipped.
                    break descriptionBlock;
                }
                // InsufficientNetworkFee is picked out by the negative test above
                // and formatted here, outside the long chain.
                text = context.getString(R.string.transfer_insufficient_network_fee_balance,
                        InfoTextFormatter.emphasize(((GemInfoDescription.InsufficientNetworkFee) description).getTitle()));
            }
            // Reached only by the three kinds handled at the top level and by
            // InsufficientNetworkFee.
            resolvedDescription = text;
        }
        // Never an unassigned value, because every way out of the block either sets
        // resolvedDescription or returns null.
        return resolvedDescription;
    }
}
