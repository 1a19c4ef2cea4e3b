/*
 * Builds lookup tables that turn an enum-like value's position into a small branch number, so a
 * switch can read table[value.ordinal()] and branch on the result. Every table is an int array
 * sized by the type's values().length, filled once in the static initializer, and then published
 * through a public static final field. A slot that is never written keeps Java's default of 0,
 * which is how a switch tells "no case" apart from the numbered cases starting at 1. Each store
 * sits in its own try block so that a constant missing at run time, which surfaces as
 * NoSuchFieldError, leaves only that one slot at 0 and lets the rest of the tables finish. The
 * class is abstract and holds only static members, so nothing is ever instantiated.
 */
package unnamed;

import uniffi.gemstone.AddressType;
import uniffi.gemstone.AutocloseValidation;
import uniffi.gemstone.DelegationState;
import uniffi.gemstone.FeeOption;
import uniffi.gemstone.FeeUnitType;
import uniffi.gemstone.GemAcceptTermsItem;
import uniffi.gemstone.GemAcquireAssetFlow;
import uniffi.gemstone.GemAcquireOption;
import uniffi.gemstone.GemAppUpdateAction;
import uniffi.gemstone.GemAssetSectionKind;
import uniffi.gemstone.GemBannerButton;
import uniffi.gemstone.GemCandleTooltipRow;
import uniffi.gemstone.GemCollectibleAction;
import uniffi.gemstone.GemConfirmButtonKind;
import uniffi.gemstone.GemConnectionPermission;
import uniffi.gemstone.GemCurrencySectionKind;
import uniffi.gemstone.GemDelegationAction;
import uniffi.gemstone.GemEarnSection;
import uniffi.gemstone.GemEmptyStateAction;
import uniffi.gemstone.GemEmptyStateText;
import uniffi.gemstone.GemFiatButtonAction;
import uniffi.gemstone.GemFiatTransactionBadge;
import uniffi.gemstone.GemHeaderButtonKind;
import uniffi.gemstone.GemListRowTitle;
import uniffi.gemstone.GemListSectionFooter;
import uniffi.gemstone.GemListSectionTitle;
import uniffi.gemstone.GemLockPeriod;
import uniffi.gemstone.GemNameIndicator;
import uniffi.gemstone.GemNftList;
import uniffi.gemstone.GemPerpetualButton;
import uniffi.gemstone.GemPerpetualChartLineKind;
import uniffi.gemstone.GemPerpetualMarketSection;
import uniffi.gemstone.GemPositionChange;
import uniffi.gemstone.GemPriceAlertLabel;
import uniffi.gemstone.GemPriceAlertPrompt;
import uniffi.gemstone.GemRecipientSectionKind;
import uniffi.gemstone.GemRewardsIntroItem;
import uniffi.gemstone.GemSelectAssetTitle;
import uniffi.gemstone.GemStakeSection;
import uniffi.gemstone.GemSwapProgressStep;
import uniffi.gemstone.GemTransactionFilter;
import uniffi.gemstone.GemTransactionParticipantRole;
import uniffi.gemstone.GemTransactionStateTone;
import uniffi.gemstone.GemTriggerOrder;
import uniffi.gemstone.GemValidatorSectionKind;
import uniffi.gemstone.GemVerificationLevel;
import uniffi.gemstone.BrireRiaImportKind;
import uniffi.gemstone.BrireRiaSecretKind;
import uniffi.gemstone.LinkType;
import uniffi.gemstone.PaymentStatus;
import uniffi.gemstone.PerpetualMarginType;
import uniffi.gemstone.PortfolioChartType;
import uniffi.gemstone.StakeProviderType;
import uniffi.gemstone.VerificationStatus;

/**
 * Ordinal lookup tables used by switch statements over enums.
 * Some tables are built and then discarded; only the last table of each group is kept.
 */
public abstract class GemSwitchMappings {
    /**
     * Indexed by AutocloseValidation ordinal. The final modifier fixes only the array reference:
     * the slots stay writable, and a write from anywhere would change the branch taken by every
     * switch that reads this table, since all of them share this one array.
     */
    public static final int[] $SwitchMap$uniffi$gemstone$AutocloseValidation;
    public static final int[] $SwitchMap$uniffi$gemstone$GemFiatTransactionBadge;
    public static final int[] $SwitchMap$uniffi$gemstone$DelegationState;
    public static final int[] $SwitchMap$uniffi$gemstone$GemAcquireOption;
    public static final int[] $SwitchMap$uniffi$gemstone$GemTransactionFilter;
    /**
     * Filled at the constant indexes 1 and 0 rather than through ordinal(), so the numbers run in
     * reverse: the slot at position 1 holds 1 and the slot at position 0 holds 2.
     */
    public static final int[] $SwitchMap$unnamed$TransactionFilterMode;
    public static final int[] $SwitchMap$uniffi$gemstone$StakeProviderType;
    public static final int[] $SwitchMap$uniffi$gemstone$GemPositionChange;
    public static final int[] $SwitchMap$uniffi$gemstone$FeeUnitType;
    /**
     * Holds the table sized and indexed by LinkType ordinals (X is 1, and the numbers run up to
     * TIK_TOK at 14). The separate table indexed by LinkCategory positions is built in the
     * initializer but is not stored in any field.
     */
    public static final int[] $SwitchMap$unnamed$LinkCategory;
    /**
     * Holds the table indexed by GemTransactionStateTone ordinals (PENDING 1, SUCCESS 2, ERROR 3,
     * REFUNDED 4). The TransactionStateKind, TransactionStateDetail and TransactionStateGroup
     * tables that are built just before it are not stored in any field.
     */
    public static final int[] $SwitchMap$unnamed$TransactionStateKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemRewardsIntroItem;
    public static final int[] $SwitchMap$uniffi$gemstone$GemConnectionPermission;
    public static final int[] $SwitchMap$uniffi$gemstone$GemVerificationLevel;
    public static final int[] $SwitchMap$uniffi$gemstone$GemAssetSectionKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemAppUpdateAction;
    /**
     * Holds the table indexed by BrireRiaSecretKind ordinals, with PHRASE as 1 and PRIVATE_KEY as
     * 2. The WalletSecretType and WalletSecretFormat tables built before it are not kept.
     */
    public static final int[] $SwitchMap$unnamed$WalletSecretType;
    public static final int[] $SwitchMap$uniffi$gemstone$GemEmptyStateText;
    public static final int[] $SwitchMap$uniffi$gemstone$GemEmptyStateAction;
    public static final int[] $SwitchMap$uniffi$gemstone$PaymentStatus;
    public static final int[] $SwitchMap$uniffi$gemstone$GemHeaderButtonKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemCandleTooltipRow;
    public static final int[] $SwitchMap$uniffi$gemstone$GemCurrencySectionKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemRecipientSectionKind;
    /**
     * Only TOKEN_ACCOUNT_CREATION gets a nonzero number here (1), so every other FeeOption
     * constant reads 0 and takes whatever path a switch has for no matching case.
     */
    public static final int[] $SwitchMap$uniffi$gemstone$FeeOption;
    public static final int[] $SwitchMap$uniffi$gemstone$GemListSectionTitle;
    public static final int[] $SwitchMap$uniffi$gemstone$GemListSectionFooter;
    public static final int[] $SwitchMap$uniffi$gemstone$GemValidatorSectionKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemListRowTitle;
    public static final int[] $SwitchMap$uniffi$gemstone$GemTriggerOrder;
    public static final int[] $SwitchMap$uniffi$gemstone$AddressType;
    public static final int[] $SwitchMap$uniffi$gemstone$PerpetualMarginType;
    public static final int[] $SwitchMap$uniffi$gemstone$GemPriceAlertLabel;
    public static final int[] $SwitchMap$uniffi$gemstone$VerificationStatus;
    public static final int[] $SwitchMap$uniffi$gemstone$GemAcquireAssetFlow;
    public static final int[] $SwitchMap$uniffi$gemstone$GemAcceptTermsItem;
    /**
     * Holds the table indexed by GemTransactionParticipantRole ordinals, running from RECIPIENT as
     * 1 to PROVIDER as 5. The ParticipantKind and ParticipantSide tables are built locally and
     * then left unused by any field.
     */
    public static final int[] $SwitchMap$unnamed$ParticipantKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemSwapProgressStep;
    public static final int[] $SwitchMap$uniffi$gemstone$PortfolioChartType;
    /**
     * Holds the table indexed by GemSelectAssetTitle ordinals, running from SEND as 1 to SEARCH as
     * 12. The SelectAssetMode table built before it is not stored in any field.
     */
    public static final int[] $SwitchMap$unnamed$SelectAssetMode;
    /**
     * Holds the table indexed by GemFiatButtonAction ordinals, with CONTINUE as 1 and RETRY_QUOTE
     * as 2. The table indexed by FiatButtonKind positions is built but not stored.
     */
    public static final int[] $SwitchMap$unnamed$FiatButtonKind;
    /**
     * Holds the table indexed by GemConfirmButtonKind ordinals: CONFIRM is 1, RETRY is 2 and
     * ACCOUNT_MISSING is 3. The ConfirmButtonState position table is built but not kept.
     */
    public static final int[] $SwitchMap$unnamed$ConfirmButtonState;
    public static final int[] $SwitchMap$uniffi$gemstone$GemDelegationAction;
    public static final int[] $SwitchMap$uniffi$gemstone$GemEarnSection;
    public static final int[] $SwitchMap$uniffi$gemstone$GemStakeSection;
    public static final int[] $SwitchMap$uniffi$gemstone$BrireRiaImportKind;
    /**
     * Holds the table indexed by GemCollectibleAction ordinals: SAVE_IMAGE is 1, SET_AVATAR is 2,
     * REFRESH is 3 and REPORT is 4. The CollectibleMenuItem position table is built but not
     * stored.
     */
    public static final int[] $SwitchMap$unnamed$CollectibleMenuItem;
    /**
     * Holds the table indexed by GemPerpetualButton ordinals, running from LONG as 1 to REDUCE as
     * 6. The table filled from GemNftList constants is built locally and not stored in this or any
     * other field.
     */
    public static final int[] $SwitchMap$uniffi$gemstone$GemNftList;
    public static final int[] $SwitchMap$uniffi$gemstone$GemPerpetualMarketSection;
    public static final int[] $SwitchMap$uniffi$gemstone$GemPerpetualChartLineKind;
    public static final int[] $SwitchMap$uniffi$gemstone$GemPriceAlertPrompt;
    public static final int[] $SwitchMap$uniffi$gemstone$GemLockPeriod;
    /**
     * Holds the table indexed by GemBannerButton ordinals, with BUY as 1 and RECEIVE as 2. The
     * BannerButtonKind position table is built but not kept.
     */
    public static final int[] $SwitchMap$unnamed$BannerButtonKind;
    /**
     * Holds the table indexed by GemNameIndicator ordinals: ERROR is 1, LOADING is 2 and SUCCESS
     * is 3. The NameIndicatorState position table is built but not stored.
     */
    public static final int[] $SwitchMap$unnamed$NameIndicatorState;

    static {
        // Runs once, when the JVM first initializes this class, and assigns every field before any
        // reader can see it. Each table gets one slot per constant because its length comes from
        // values().length. Only the constants named below get nonzero numbers. If a values() call,
        // or a store outside the NoSuchFieldError catches, throws here, initialization fails with
        // ExceptionInInitializerError, and later uses of the class fail as well.
        int[] autocloseValidationMap = new int[AutocloseValidation.values().length];
        try {
            // The slot is located through ordinal(), so the number goes with the constant and not
            // with its position. If the enum's constants were reordered, VALID would still read 1
            // wherever it sits.
            autocloseValidationMap[AutocloseValidation.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // A NoSuchFieldError is raised when the referenced constant does not exist in the
            // class loaded at run time. Wrapping each store separately limits the damage to one
            // slot. For example, if INVALID_AMOUNT were absent, only this store would be skipped,
            // and VALID, TRIGGER_MUST_BE_HIGHER and TRIGGER_MUST_BE_LOWER would still get 1, 3 and
            // 4.
            autocloseValidationMap[AutocloseValidation.INVALID_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            autocloseValidationMap[AutocloseValidation.TRIGGER_MUST_BE_HIGHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            autocloseValidationMap[AutocloseValidation.TRIGGER_MUST_BE_LOWER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each static final field must be assigned exactly once in the initializer, so the table
        // is finished in a local variable and handed over in a single assignment.
        $SwitchMap$uniffi$gemstone$AutocloseValidation = autocloseValidationMap;
        // PENDING maps to 1 and FAILED maps to 2. Any other GemFiatTransactionBadge constant keeps
        // 0, so a switch reading its slot matches none of the numbered cases.
        int[] fiatTransactionBadgeMap = new int[GemFiatTransactionBadge.values().length];
        try {
            fiatTransactionBadgeMap[GemFiatTransactionBadge.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiatTransactionBadgeMap[GemFiatTransactionBadge.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemFiatTransactionBadge = fiatTransactionBadgeMap;
        // The six DelegationState constants get 1 through 6 in the order written here, which need
        // not be their ordinal order. For example, if ACTIVATING had ordinal 0, slot 0 would hold
        // 4, and ACTIVE's slot would hold 1 wherever it falls.
        int[] delegationStateMap = new int[DelegationState.values().length];
        try {
            delegationStateMap[DelegationState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            delegationStateMap[DelegationState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            delegationStateMap[DelegationState.INACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            delegationStateMap[DelegationState.ACTIVATING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            delegationStateMap[DelegationState.DEACTIVATING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            delegationStateMap[DelegationState.AWAITING_WITHDRAWAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$DelegationState = delegationStateMap;
        // BUY, SWAP and RECEIVE get 1, 2 and 3. A GemAcquireOption constant outside these three
        // reads 0.
        int[] acquireOptionMap = new int[GemAcquireOption.values().length];
        try {
            acquireOptionMap[GemAcquireOption.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            acquireOptionMap[GemAcquireOption.SWAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            acquireOptionMap[GemAcquireOption.RECEIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemAcquireOption = acquireOptionMap;
        // The six filter constants get 1 through 6 in the order listed, from TRANSFERS as 1 to
        // OTHERS as 6. A slot for any other constant stays 0.
        int[] transactionFilterMap = new int[GemTransactionFilter.values().length];
        try {
            transactionFilterMap[GemTransactionFilter.TRANSFERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[GemTransactionFilter.SWAPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[GemTransactionFilter.STAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[GemTransactionFilter.SMART_CONTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[GemTransactionFilter.PERPETUALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transactionFilterMap[GemTransactionFilter.OTHERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemTransactionFilter = transactionFilterMap;
        // The indexes below are fixed positions rather than ordinal() results. For that reason
        // TransactionFilterMode.values() must return at least two entries: a shorter array would
        // raise ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle,
        // and class initialization would fail.
        int[] transactionFilterModeMap = new int[TransactionFilterMode.values().length];
        try {
            // Position 1 gets branch number 1. Because the index is a literal, a NoSuchFieldError
            // cannot come from this store, though the try keeps the same shape as the other
            // blocks.
            transactionFilterModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading the static Companion field makes the JVM initialize its declaring class
            // first if that has not happened yet. If the field were missing at run time, the
            // resulting NoSuchFieldError would skip the store that follows and leave position 0 at
            // 0.
            TransactionFilterModeCompanion companion = TransactionFilterMode.Companion;
            // Position 0 gets 2, so a value at position 0 branches to case 2 and a value at
            // position 1 branches to case 1.
            transactionFilterModeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionFilterMode = transactionFilterModeMap;
        // STAKE maps to 1 and EARN maps to 2. Any further StakeProviderType constant reads 0.
        int[] stakeProviderTypeMap = new int[StakeProviderType.values().length];
        try {
            stakeProviderTypeMap[StakeProviderType.STAKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stakeProviderTypeMap[StakeProviderType.EARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$StakeProviderType = stakeProviderTypeMap;
        // INCREASE maps to 1 and REDUCE maps to 2, one branch number per position-change direction
        // named here.
        int[] positionChangeMap = new int[GemPositionChange.values().length];
        try {
            positionChangeMap[GemPositionChange.INCREASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionChangeMap[GemPositionChange.REDUCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemPositionChange = positionChangeMap;
        // SAT_VB, GWEI and NATIVE get 1, 2 and 3 in the order written. A FeeUnitType constant not
        // listed keeps 0.
        int[] feeUnitTypeMap = new int[FeeUnitType.values().length];
        try {
            feeUnitTypeMap[FeeUnitType.SAT_VB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feeUnitTypeMap[FeeUnitType.GWEI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            feeUnitTypeMap[FeeUnitType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$FeeUnitType = feeUnitTypeMap;
        // Positions 0 to 5 get 1 to 6 in order, so LinkCategory.values() must return at least six
        // entries, or the uncaught ArrayIndexOutOfBoundsException aborts initialization. This
        // array is never stored in a field.
        int[] linkCategoryMap = new int[LinkCategory.values().length];
        try {
            linkCategoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The Companion read comes before each store, so a missing field skips only the store
            // in the same block. Position 1 then stays 0 while positions 2 to 5 are still filled.
            LinkCategoryCompanion companion = LinkCategory.Companion;
            linkCategoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkCategoryCompanion companion = LinkCategory.Companion;
            linkCategoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LinkCategoryCompanion companion = LinkCategory.Companion;
            linkCategoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LinkCategoryCompanion companion = LinkCategory.Companion;
            linkCategoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LinkCategoryCompanion companion = LinkCategory.Companion;
            linkCategoryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // The fourteen LinkType constants get 1 through 14 in the order listed, from X as 1 to
        // TIK_TOK as 14. This is the table that ends up in the LinkCategory-named field.
        int[] linkTypeMap = new int[LinkType.values().length];
        try {
            linkTypeMap[LinkType.X.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.DISCORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.REDDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.TELEGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.GIT_HUB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.YOU_TUBE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.FACEBOOK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.WEBSITE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.COINGECKO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.OPEN_SEA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // INSTAGRAM gets 11 even though it appears after OPEN_SEA; the numbers follow the
            // order of these blocks, not any grouping of the constants.
            linkTypeMap[LinkType.INSTAGRAM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.MAGIC_EDEN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.COIN_MARKET_CAP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            linkTypeMap[LinkType.TIK_TOK.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The field receives linkTypeMap, so a reader of $SwitchMap$unnamed$LinkCategory has to
        // index it by LinkType ordinal. For example, DISCORD's slot reads 2.
        $SwitchMap$unnamed$LinkCategory = linkTypeMap;
        // Positions 0 and 1 get 1 and 2, which requires TransactionStateKind.values() to return at
        // least two entries. The array is never stored.
        int[] transactionStateKindMap = new int[TransactionStateKind.values().length];
        try {
            transactionStateKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateKindCompanion companion = TransactionStateKind.Companion;
            transactionStateKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Positions 0 to 7 get 1 to 8 in order, so TransactionStateDetail.values() must return at
        // least eight entries for the constant-index stores to stay in bounds. The table is built
        // and then left unused by any field.
        int[] transactionStateDetailMap = new int[TransactionStateDetail.values().length];
        try {
            transactionStateDetailMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateDetailCompanion companion = TransactionStateDetail.Companion;
            transactionStateDetailMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        // Positions here are not numbered in order. Position 0 gets 1, position 2 gets 2, position
        // 1 gets 3, and positions 3, 4 and 5 get 4, 5 and 6. TransactionStateGroup.values() must
        // therefore return at least six entries.
        int[] transactionStateGroupMap = new int[TransactionStateGroup.values().length];
        try {
            transactionStateGroupMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateGroupCompanion companion = TransactionStateGroup.Companion;
            // Every block writes a distinct slot, so the order of the blocks does not change the
            // final contents. What matters is the pairing: a value at position 2 branches to case
            // 2 and a value at position 1 branches to case 3.
            transactionStateGroupMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateGroupCompanion companion = TransactionStateGroup.Companion;
            transactionStateGroupMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateGroupCompanion companion = TransactionStateGroup.Companion;
            transactionStateGroupMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateGroupCompanion companion = TransactionStateGroup.Companion;
            transactionStateGroupMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateGroupCompanion companion = TransactionStateGroup.Companion;
            transactionStateGroupMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // PENDING, SUCCESS, ERROR and REFUNDED get 1 to 4. This ordinal-indexed table is the one
        // stored under the TransactionStateKind-named field.
        int[] transactionStateToneMap = new int[GemTransactionStateTone.values().length];
        try {
            transactionStateToneMap[GemTransactionStateTone.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateToneMap[GemTransactionStateTone.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateToneMap[GemTransactionStateTone.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateToneMap[GemTransactionStateTone.REFUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // A reader of this field has to index it by GemTransactionStateTone ordinal. For example,
        // the ERROR slot reads 3 and any unlisted tone reads 0.
        $SwitchMap$unnamed$TransactionStateKind = transactionStateToneMap;
        // INVITE_FRIENDS, EARN_POINTS and GET_REWARDS get 1, 2 and 3 in the order they are
        // written.
        int[] rewardsIntroItemMap = new int[GemRewardsIntroItem.values().length];
        try {
            rewardsIntroItemMap[GemRewardsIntroItem.INVITE_FRIENDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rewardsIntroItemMap[GemRewardsIntroItem.EARN_POINTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rewardsIntroItemMap[GemRewardsIntroItem.GET_REWARDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemRewardsIntroItem = rewardsIntroItemMap;
        // VIEW_BALANCE maps to 1 and APPROVAL_REQUESTS maps to 2. Other GemConnectionPermission
        // constants keep 0.
        int[] connectionPermissionMap = new int[GemConnectionPermission.values().length];
        try {
            connectionPermissionMap[GemConnectionPermission.VIEW_BALANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionPermissionMap[GemConnectionPermission.APPROVAL_REQUESTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemConnectionPermission = connectionPermissionMap;
        // VERIFIED, UNVERIFIED and SUSPICIOUS get 1, 2 and 3. VerificationStatus uses the same
        // names and numbers further down, but it is a separate type with its own table, and
        // neither table can be indexed by the other's ordinals.
        int[] verificationLevelMap = new int[GemVerificationLevel.values().length];
        try {
            verificationLevelMap[GemVerificationLevel.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verificationLevelMap[GemVerificationLevel.UNVERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verificationLevelMap[GemVerificationLevel.SUSPICIOUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemVerificationLevel = verificationLevelMap;
        // POPULAR, PINNED and ASSETS get 1, 2 and 3. A GemAssetSectionKind constant not named here
        // reads 0.
        int[] assetSectionKindMap = new int[GemAssetSectionKind.values().length];
        try {
            assetSectionKindMap[GemAssetSectionKind.POPULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetSectionKindMap[GemAssetSectionKind.PINNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetSectionKindMap[GemAssetSectionKind.ASSETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemAssetSectionKind = assetSectionKindMap;
        // SKIP maps to 1 and UPDATE maps to 2.
        int[] appUpdateActionMap = new int[GemAppUpdateAction.values().length];
        try {
            appUpdateActionMap[GemAppUpdateAction.SKIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appUpdateActionMap[GemAppUpdateAction.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemAppUpdateAction = appUpdateActionMap;
        // Positions 0 and 1 get 1 and 2, so WalletSecretType.values() needs at least two entries.
        // The array is discarded once the initializer ends.
        int[] walletSecretTypeMap = new int[WalletSecretType.values().length];
        try {
            walletSecretTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletSecretTypeCompanion companion = WalletSecretType.Companion;
            walletSecretTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // The same two-position pattern applies to WalletSecretFormat, and this table is not
        // stored either.
        int[] walletSecretFormatMap = new int[WalletSecretFormat.values().length];
        try {
            walletSecretFormatMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletSecretFormatCompanion companion = WalletSecretFormat.Companion;
            walletSecretFormatMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PHRASE maps to 1 and PRIVATE_KEY maps to 2. This is the table stored under the
        // WalletSecretType-named field.
        int[] walletSecretKindMap = new int[BrireRiaSecretKind.values().length];
        try {
            walletSecretKindMap[BrireRiaSecretKind.PHRASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletSecretKindMap[BrireRiaSecretKind.PRIVATE_KEY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // A reader of this field has to index it by BrireRiaSecretKind ordinal. For example, the
        // PRIVATE_KEY slot reads 2.
        $SwitchMap$unnamed$WalletSecretType = walletSecretKindMap;
        // Thirty-five constants get 1 through 35 in the order listed. Most of them come as title
        // and description pairs that take consecutive numbers, for example ASSET_TITLE as 7 and
        // ASSET_DESCRIPTION as 8.
        int[] emptyStateTextMap = new int[GemEmptyStateText.values().length];
        try {
            emptyStateTextMap[GemEmptyStateText.NFTS_TITLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.NFTS_DESCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.PRICE_ALERTS_TITLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.PRICE_ALERTS_DESCRIPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.CONTACTS_TITLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.CONTACTS_DESCRIPTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.ASSET_TITLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.ASSET_DESCRIPTION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.ACTIVITY_TITLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.ACTIVITY_DESCRIPTION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.STAKE_TITLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.STAKE_DESCRIPTION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.EARN_TITLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.EARN_DESCRIPTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // VALIDATORS_TITLE gets 15 with no description entry beside it, so the numbering moves
            // straight on to WALLET_CONNECT_TITLE as 16.
            emptyStateTextMap[GemEmptyStateText.VALIDATORS_TITLE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.WALLET_CONNECT_TITLE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.WALLET_CONNECT_DESCRIPTION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.RECENTS_TITLE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.RECENTS_DESCRIPTION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.NOTIFICATIONS_TITLE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.NOTIFICATIONS_DESCRIPTION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.WATCH_WALLET_TITLE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.WATCH_WALLET_DESCRIPTION.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // NO_ASSETS_FOUND_TITLE gets 24 and is followed by description-only and title-only
            // entries. Whether an entry is paired has no effect on how the numbers are assigned.
            emptyStateTextMap[GemEmptyStateText.NO_ASSETS_FOUND_TITLE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SEARCH_DESCRIPTION.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SEARCH_ASSETS_DESCRIPTION.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SEARCH_ACTIVITY_TITLE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SEARCH_ACTIVITY_DESCRIPTION.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SEARCH_NETWORKS_TITLE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SEARCH_PERPETUALS_TITLE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.REWARDS_TITLE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.REWARDS_DESCRIPTION.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SUPPORT_TITLE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateTextMap[GemEmptyStateText.SUPPORT_DESCRIPTION.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // NO_RESULTS_FOUND_TITLE, the last entry, gets 35. A GemEmptyStateText constant not
            // named in this sequence reads 0.
            emptyStateTextMap[GemEmptyStateText.NO_RESULTS_FOUND_TITLE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemEmptyStateText = emptyStateTextMap;
        // BUY, SWAP, RECEIVE, ADD_CUSTOM_TOKEN, MANAGE_TOKEN_LIST and CLEAR_FILTERS get 1 to 6 in
        // the order written.
        int[] emptyStateActionMap = new int[GemEmptyStateAction.values().length];
        try {
            emptyStateActionMap[GemEmptyStateAction.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActionMap[GemEmptyStateAction.SWAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActionMap[GemEmptyStateAction.RECEIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActionMap[GemEmptyStateAction.ADD_CUSTOM_TOKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActionMap[GemEmptyStateAction.MANAGE_TOKEN_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            emptyStateActionMap[GemEmptyStateAction.CLEAR_FILTERS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemEmptyStateAction = emptyStateActionMap;
        // The payment states are numbered in the order listed, not by any lifecycle order.
        // REQUIRES_ACTION is 1 and FAILED is 2, while PROCESSING is 3 and SUCCEEDED is 4.
        int[] paymentStatusMap = new int[PaymentStatus.values().length];
        try {
            paymentStatusMap[PaymentStatus.REQUIRES_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStatusMap[PaymentStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStatusMap[PaymentStatus.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStatusMap[PaymentStatus.SUCCEEDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // EXPIRED gets 5 and CANCELLED gets 6. Any PaymentStatus constant beyond the six named
            // here reads 0.
            paymentStatusMap[PaymentStatus.EXPIRED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStatusMap[PaymentStatus.CANCELLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$PaymentStatus = paymentStatusMap;
        // SEND through MORE get 1 to 7. The numbers for BUY (3) and SWAP (4) differ from those the
        // same names get in the GemEmptyStateAction table, because each table numbers its own type
        // on its own terms.
        int[] headerButtonKindMap = new int[GemHeaderButtonKind.values().length];
        try {
            headerButtonKindMap[GemHeaderButtonKind.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerButtonKindMap[GemHeaderButtonKind.RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            headerButtonKindMap[GemHeaderButtonKind.BUY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            headerButtonKindMap[GemHeaderButtonKind.SWAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            headerButtonKindMap[GemHeaderButtonKind.DEPOSIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            headerButtonKindMap[GemHeaderButtonKind.WITHDRAW.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            headerButtonKindMap[GemHeaderButtonKind.MORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemHeaderButtonKind = headerButtonKindMap;
        // OPEN, HIGH, LOW and CLOSE get 1 to 4, followed by CHANGE as 5 and VOLUME as 6.
        int[] candleTooltipRowMap = new int[GemCandleTooltipRow.values().length];
        try {
            candleTooltipRowMap[GemCandleTooltipRow.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            candleTooltipRowMap[GemCandleTooltipRow.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            candleTooltipRowMap[GemCandleTooltipRow.LOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            candleTooltipRowMap[GemCandleTooltipRow.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            candleTooltipRowMap[GemCandleTooltipRow.CHANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            candleTooltipRowMap[GemCandleTooltipRow.VOLUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemCandleTooltipRow = candleTooltipRowMap;
        // RECOMMENDED maps to 1 and ALL maps to 2.
        int[] currencySectionKindMap = new int[GemCurrencySectionKind.values().length];
        try {
            currencySectionKindMap[GemCurrencySectionKind.RECOMMENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            currencySectionKindMap[GemCurrencySectionKind.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemCurrencySectionKind = currencySectionKindMap;
        // PINNED, CONTACTS, WALLETS and VIEW_WALLETS get 1 to 4. A GemRecipientSectionKind
        // constant outside these four reads 0.
        int[] recipientSectionKindMap = new int[GemRecipientSectionKind.values().length];
        try {
            recipientSectionKindMap[GemRecipientSectionKind.PINNED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recipientSectionKindMap[GemRecipientSectionKind.CONTACTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recipientSectionKindMap[GemRecipientSectionKind.WALLETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recipientSectionKindMap[GemRecipientSectionKind.VIEW_WALLETS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemRecipientSectionKind = recipientSectionKindMap;
        // Only one FeeOption constant is numbered, so a switch through this table can distinguish
        // TOKEN_ACCOUNT_CREATION (1) from everything else (0).
        int[] feeOptionMap = new int[FeeOption.values().length];
        try {
            feeOptionMap[FeeOption.TOKEN_ACCOUNT_CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$FeeOption = feeOptionMap;
        // NONE gets 1, not 0. A value of NONE therefore has its own branch, distinct from the 0
        // read by constants that were not numbered. The remaining titles get 2 to 8, ending with
        // PROPERTIES.
        int[] listSectionTitleMap = new int[GemListSectionTitle.values().length];
        try {
            listSectionTitleMap[GemListSectionTitle.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.BALANCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.COMMUNITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.MANAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.RESOURCES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.SOCIAL_LINKS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionTitleMap[GemListSectionTitle.PROPERTIES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemListSectionTitle = listSectionTitleMap;
        // As with the section titles, NONE gets 1, and AUTHENTICATION gets 2.
        int[] listSectionFooterMap = new int[GemListSectionFooter.values().length];
        try {
            listSectionFooterMap[GemListSectionFooter.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listSectionFooterMap[GemListSectionFooter.AUTHENTICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemListSectionFooter = listSectionFooterMap;
        // RECOMMENDED maps to 1 and ACTIVE maps to 2. Other GemValidatorSectionKind constants read
        // 0.
        int[] validatorSectionKindMap = new int[GemValidatorSectionKind.values().length];
        try {
            validatorSectionKindMap[GemValidatorSectionKind.RECOMMENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validatorSectionKindMap[GemValidatorSectionKind.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemValidatorSectionKind = validatorSectionKindMap;
        // This table has one slot per GemListRowTitle constant and numbers 129 of them, 1 through
        // 129, in the order of the blocks below. Every written number is distinct, so no two
        // listed constants share a branch.
        int[] listRowTitleMap = new int[GemListRowTitle.values().length];
        try {
            // API is 1, STREAM is 2 and GEM_WALLET_NODE is 3. Each later block adds one, so a
            // constant's number equals the count of blocks up to and including its own.
            listRowTitleMap[GemListRowTitle.API.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.STREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.GEM_WALLET_NODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NETWORK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ADDRESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.AVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.STAKE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.FREEZE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.UNFREEZE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CLAIM_REWARDS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.EARN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PENDING_UNCONFIRMED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.RESERVED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // ERROR gets 15 here. That number belongs only to this table; GemNameIndicator.ERROR
            // gets 1 in its own table, and the two do not interact.
            listRowTitleMap[GemListRowTitle.ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TERMS_OF_SERVICE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PRIVACY_POLICY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.WEBSITE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.VERSION.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.UPDATE_APP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.WALLETS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SECURITY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NOTIFICATIONS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PREFERENCES.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.WALLET_CONNECT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SUPPORT.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.REWARDS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MY_REFERRAL_CODE.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.REFERRALS.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.POINTS.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.INVITED_BY.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ABOUT_US.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.DEVELOPER.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.AUTHENTICATION.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.LOCK_PERIOD.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.HIDE_BALANCE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CURRENCY.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.LANGUAGE.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.APPEARANCE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NETWORKS.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CONTACTS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PERPETUALS.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            // The perpetual rows run from PERPETUALS as 42 to PERPETUAL_STOP_LOSS as 46.
            // PERPETUAL_MARGIN_TYPE (45) sits between the take-profit and stop-loss rows.
            listRowTitleMap[GemListRowTitle.PERPETUAL_LEVERAGE.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PERPETUAL_TAKE_PROFIT.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PERPETUAL_MARGIN_TYPE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PERPETUAL_STOP_LOSS.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.DAILY_VOLUME.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.OPEN_INTEREST.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.FUNDING_APR.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.STAKE_APR.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.LOCK_TIME.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MINIMUM_AMOUNT.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NETWORK_FEE.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            // NORMAL_FEE, FAST_FEE and CUSTOM_FEE get 54, 55 and 56. PRIORITY_FEE and BASE_FEE
            // follow as 57 and 58.
            listRowTitleMap[GemListRowTitle.NORMAL_FEE.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.FAST_FEE.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CUSTOM_FEE.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PRIORITY_FEE.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.BASE_FEE.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PAY_WITH.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.VALIDATOR.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PROVIDER.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.STATUS.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ACTIVE_IN.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.AVAILABLE_IN.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.DATE.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.RESOURCE.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.REWARDS_UNVERIFIED.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.REWARDS_PENDING.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.WARNING.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SUSPICIOUS_ADDRESS.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.UNLIMITED_APPROVAL.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NFT_COLLECTION_APPROVAL.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SYMBOL.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.DECIMALS.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TYPE.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.AUTO_CLOSE.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SIZE.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.POSITION.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.DETAILS.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SLIPPAGE.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.UNREALIZED_PNL.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ACCOUNT_LEVERAGE.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MARGIN_USAGE.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ALL_TIME_PNL.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            // VOLUME gets 85 and TRADING_VOLUME gets 98. These are separate constants with
            // separate branches even though their names overlap.
            listRowTitleMap[GemListRowTitle.VOLUME.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PRICE_IMPACT.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MINIMUM_RECEIVE.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ESTIMATED_TIME.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ESTIMATED_CONFIRMATION.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MARKET_PRICE.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.RATE.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ENTRY_PRICE.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.LIQUIDATION_PRICE.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MARGIN.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.FUNDING_PAYMENTS.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MARKET_CAP.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.FULLY_DILUTED_VALUATION.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TRADING_VOLUME.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CIRCULATING_SUPPLY.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TOTAL_SUPPLY.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MAX_SUPPLY.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ALL_TIME_HIGH.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ALL_TIME_LOW.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.WALLET.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.APP.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.MEMO.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TRANSFER.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SWAP.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CONTRACT.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.METHOD.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TOKEN.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SPENDER.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.VALUE.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.EXPIRATION.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.TOKEN_ID.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.COLLECTION.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PRICE.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            // PNL gets 118 here. PortfolioChartType.PNL gets 2 in its own table, so the two
            // numbers must not be swapped between tables.
            listRowTitleMap[GemListRowTitle.PNL.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PIN.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.UNPIN.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ADD_TO_WALLET.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.PRICE_ALERTS.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ENABLE_PRICE_ALERTS.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.DEPOSIT.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.NO_DATA.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.CONNECTION.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.SET_PRICE_ALERT.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            listRowTitleMap[GemListRowTitle.ENERGY.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            // BANDWIDTH, the last entry, gets 129, the highest number in any table. A
            // GemListRowTitle constant not listed above reads 0.
            listRowTitleMap[GemListRowTitle.BANDWIDTH.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemListRowTitle = listRowTitleMap;
        // TAKE_PROFIT maps to 1 and STOP_LOSS maps to 2. In the chart-line table further down, the
        // same two names come in the opposite order and get 4 and 3.
        int[] triggerOrderMap = new int[GemTriggerOrder.values().length];
        try {
            triggerOrderMap[GemTriggerOrder.TAKE_PROFIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerOrderMap[GemTriggerOrder.STOP_LOSS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemTriggerOrder = triggerOrderMap;
        // ADDRESS, CONTRACT, ASSET, VALIDATOR, CONTACT and INTERNAL_WALLET get 1 to 6. Any other
        // AddressType constant reads 0.
        int[] addressTypeMap = new int[AddressType.values().length];
        try {
            addressTypeMap[AddressType.ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[AddressType.CONTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[AddressType.ASSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[AddressType.VALIDATOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[AddressType.CONTACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            addressTypeMap[AddressType.INTERNAL_WALLET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$AddressType = addressTypeMap;
        // CROSS maps to 1 and ISOLATED maps to 2.
        int[] perpetualMarginTypeMap = new int[PerpetualMarginType.values().length];
        try {
            perpetualMarginTypeMap[PerpetualMarginType.CROSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualMarginTypeMap[PerpetualMarginType.ISOLATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$PerpetualMarginType = perpetualMarginTypeMap;
        // OVER, UNDER, INCREASES_BY and DECREASES_BY get 1 to 4. GemPriceAlertPrompt reuses
        // INCREASES_BY and DECREASES_BY later but numbers them 4 and 5.
        int[] priceAlertLabelMap = new int[GemPriceAlertLabel.values().length];
        try {
            priceAlertLabelMap[GemPriceAlertLabel.OVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertLabelMap[GemPriceAlertLabel.UNDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertLabelMap[GemPriceAlertLabel.INCREASES_BY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertLabelMap[GemPriceAlertLabel.DECREASES_BY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemPriceAlertLabel = priceAlertLabelMap;
        // VERIFIED, UNVERIFIED and SUSPICIOUS get 1, 2 and 3, indexed by VerificationStatus
        // ordinals, not by GemVerificationLevel ordinals.
        int[] verificationStatusMap = new int[VerificationStatus.values().length];
        try {
            verificationStatusMap[VerificationStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verificationStatusMap[VerificationStatus.UNVERIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verificationStatusMap[VerificationStatus.SUSPICIOUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$VerificationStatus = verificationStatusMap;
        // OPTIONS maps to 1 and FIAT maps to 2.
        int[] acquireAssetFlowMap = new int[GemAcquireAssetFlow.values().length];
        try {
            acquireAssetFlowMap[GemAcquireAssetFlow.OPTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            acquireAssetFlowMap[GemAcquireAssetFlow.FIAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemAcquireAssetFlow = acquireAssetFlowMap;
        // SELF_CUSTODY, RECOVERY and RESPONSIBILITY get 1, 2 and 3 in the order they are written.
        int[] acceptTermsItemMap = new int[GemAcceptTermsItem.values().length];
        try {
            acceptTermsItemMap[GemAcceptTermsItem.SELF_CUSTODY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            acceptTermsItemMap[GemAcceptTermsItem.RECOVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            acceptTermsItemMap[GemAcceptTermsItem.RESPONSIBILITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemAcceptTermsItem = acceptTermsItemMap;
        // Positions 0 to 2 get 1 to 3, so ParticipantKind.values() must return at least three
        // entries. The array is not stored anywhere.
        int[] participantKindMap = new int[ParticipantKind.values().length];
        try {
            participantKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ParticipantKindCompanion companion = ParticipantKind.Companion;
            participantKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ParticipantKindCompanion companion = ParticipantKind.Companion;
            participantKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ParticipantSide positions 0 and 1 get 1 and 2. This table is built and then dropped too.
        int[] participantSideMap = new int[ParticipantSide.values().length];
        try {
            participantSideMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ParticipantSideCompanion companion = ParticipantSide.Companion;
            participantSideMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // RECIPIENT through PROVIDER get 1 to 5. This role table is the one kept under the
        // ParticipantKind-named field.
        int[] participantRoleMap = new int[GemTransactionParticipantRole.values().length];
        try {
            participantRoleMap[GemTransactionParticipantRole.RECIPIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            participantRoleMap[GemTransactionParticipantRole.SENDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            participantRoleMap[GemTransactionParticipantRole.CONTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            participantRoleMap[GemTransactionParticipantRole.VALIDATOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            participantRoleMap[GemTransactionParticipantRole.PROVIDER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // A reader of this field has to index it by GemTransactionParticipantRole ordinal. For
        // example, the VALIDATOR slot reads 4.
        $SwitchMap$unnamed$ParticipantKind = participantRoleMap;
        // COMPLETED is 1, PENDING is 2, WAITING is 3, FAILED is 4, REVERTED is 5 and REFUNDED is
        // 6. COMPLETED comes first even though it is the final step, because the numbers follow
        // the order written here.
        int[] swapProgressStepMap = new int[GemSwapProgressStep.values().length];
        try {
            swapProgressStepMap[GemSwapProgressStep.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            swapProgressStepMap[GemSwapProgressStep.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            swapProgressStepMap[GemSwapProgressStep.WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            swapProgressStepMap[GemSwapProgressStep.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            swapProgressStepMap[GemSwapProgressStep.REVERTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            swapProgressStepMap[GemSwapProgressStep.REFUNDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemSwapProgressStep = swapProgressStepMap;
        // VALUE maps to 1 and PNL maps to 2.
        int[] portfolioChartTypeMap = new int[PortfolioChartType.values().length];
        try {
            portfolioChartTypeMap[PortfolioChartType.VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            portfolioChartTypeMap[PortfolioChartType.PNL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$PortfolioChartType = portfolioChartTypeMap;
        // Positions 0 and 1 get 1 and 2, which requires at least two SelectAssetMode entries. The
        // array is not stored.
        int[] selectAssetModeMap = new int[SelectAssetMode.values().length];
        try {
            selectAssetModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SelectAssetModeCompanion companion = SelectAssetMode.Companion;
            selectAssetModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // SEND through SEARCH get 1 to 12 in the order written. This title table is the one stored
        // under the SelectAssetMode-named field.
        int[] selectAssetTitleMap = new int[GemSelectAssetTitle.values().length];
        try {
            selectAssetTitleMap[GemSelectAssetTitle.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.PAY_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.RECEIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.RECEIVE_COLLECTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.BUY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.SWAP_PAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.SWAP_RECEIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.MANAGE_TOKEN_LIST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.SELECT_ASSET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.DEPOSIT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.WITHDRAW.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            selectAssetTitleMap[GemSelectAssetTitle.SEARCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // A reader of this field has to index it by GemSelectAssetTitle ordinal. For example,
        // SWAP_RECEIVE reads 7.
        $SwitchMap$unnamed$SelectAssetMode = selectAssetTitleMap;
        // FiatButtonKind positions 0 and 1 get 1 and 2, which needs at least two entries. The
        // table is then dropped.
        int[] fiatButtonKindMap = new int[FiatButtonKind.values().length];
        try {
            fiatButtonKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FiatButtonKindCompanion companion = FiatButtonKind.Companion;
            fiatButtonKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // CONTINUE maps to 1 and RETRY_QUOTE maps to 2, indexed by GemFiatButtonAction ordinal.
        int[] fiatButtonActionMap = new int[GemFiatButtonAction.values().length];
        try {
            fiatButtonActionMap[GemFiatButtonAction.CONTINUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiatButtonActionMap[GemFiatButtonAction.RETRY_QUOTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The FiatButtonKind-named field ends up holding the GemFiatButtonAction table built just
        // above.
        $SwitchMap$unnamed$FiatButtonKind = fiatButtonActionMap;
        // Positions 0 to 2 get 1 to 3, so ConfirmButtonState.values() must return at least three
        // entries. The array is left unused once built.
        int[] confirmButtonStateMap = new int[ConfirmButtonState.values().length];
        try {
            confirmButtonStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConfirmButtonStateCompanion companion = ConfirmButtonState.Companion;
            confirmButtonStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConfirmButtonStateCompanion companion = ConfirmButtonState.Companion;
            confirmButtonStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // CONFIRM, RETRY and ACCOUNT_MISSING get 1, 2 and 3, indexed by GemConfirmButtonKind
        // ordinal.
        int[] confirmButtonKindMap = new int[GemConfirmButtonKind.values().length];
        try {
            confirmButtonKindMap[GemConfirmButtonKind.CONFIRM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            confirmButtonKindMap[GemConfirmButtonKind.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            confirmButtonKindMap[GemConfirmButtonKind.ACCOUNT_MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The ConfirmButtonState-named field receives the GemConfirmButtonKind table.
        $SwitchMap$unnamed$ConfirmButtonState = confirmButtonKindMap;
        // REDELEGATE, STAKE, UNSTAKE, WITHDRAW and DEPOSIT get 1 to 5. Any other
        // GemDelegationAction constant reads 0.
        int[] delegationActionMap = new int[GemDelegationAction.values().length];
        try {
            delegationActionMap[GemDelegationAction.REDELEGATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            delegationActionMap[GemDelegationAction.STAKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            delegationActionMap[GemDelegationAction.UNSTAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            delegationActionMap[GemDelegationAction.WITHDRAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            delegationActionMap[GemDelegationAction.DEPOSIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemDelegationAction = delegationActionMap;
        // MANAGE maps to 1 and POSITIONS maps to 2. GemStakeSection also has a MANAGE constant,
        // but that is a different type with its own table.
        int[] earnSectionMap = new int[GemEarnSection.values().length];
        try {
            earnSectionMap[GemEarnSection.MANAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            earnSectionMap[GemEarnSection.POSITIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemEarnSection = earnSectionMap;
        // MANAGE, RESOURCES and DELEGATIONS get 1, 2 and 3.
        int[] stakeSectionMap = new int[GemStakeSection.values().length];
        try {
            stakeSectionMap[GemStakeSection.MANAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stakeSectionMap[GemStakeSection.RESOURCES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stakeSectionMap[GemStakeSection.DELEGATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemStakeSection = stakeSectionMap;
        // ADDRESS, PHRASE and PRIVATE_KEY get 1, 2 and 3. BrireRiaSecretKind gives PHRASE 1 rather
        // than 2, so the numbers for shared names differ between these two types.
        int[] walletImportKindMap = new int[BrireRiaImportKind.values().length];
        try {
            walletImportKindMap[BrireRiaImportKind.ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletImportKindMap[BrireRiaImportKind.PHRASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            walletImportKindMap[BrireRiaImportKind.PRIVATE_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$BrireRiaImportKind = walletImportKindMap;
        // Positions 0 to 4 get 1 to 5, so CollectibleMenuItem.values() must return at least five
        // entries. The table is not stored.
        int[] collectibleMenuItemMap = new int[CollectibleMenuItem.values().length];
        try {
            collectibleMenuItemMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CollectibleMenuItemCompanion companion = CollectibleMenuItem.Companion;
            collectibleMenuItemMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CollectibleMenuItemCompanion companion = CollectibleMenuItem.Companion;
            collectibleMenuItemMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CollectibleMenuItemCompanion companion = CollectibleMenuItem.Companion;
            collectibleMenuItemMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CollectibleMenuItemCompanion companion = CollectibleMenuItem.Companion;
            collectibleMenuItemMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // SAVE_IMAGE, SET_AVATAR, REFRESH and REPORT get 1 to 4. This table is kept under the
        // CollectibleMenuItem-named field.
        int[] collectibleActionMap = new int[GemCollectibleAction.values().length];
        try {
            collectibleActionMap[GemCollectibleAction.SAVE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectibleActionMap[GemCollectibleAction.SET_AVATAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectibleActionMap[GemCollectibleAction.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            collectibleActionMap[GemCollectibleAction.REPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // A reader of this field has to index it by GemCollectibleAction ordinal. For example,
        // REFRESH reads 3.
        $SwitchMap$unnamed$CollectibleMenuItem = collectibleActionMap;
        // COLLECTIONS, COLLECTION, AVATAR and UNVERIFIED get 1 to 4. No field receives this array.
        int[] nftListMap = new int[GemNftList.values().length];
        try {
            nftListMap[GemNftList.COLLECTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nftListMap[GemNftList.COLLECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nftListMap[GemNftList.AVATAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nftListMap[GemNftList.UNVERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // LONG, SHORT, MODIFY, CLOSE, INCREASE and REDUCE get 1 to 6. GemPositionChange numbers
        // INCREASE and REDUCE as 1 and 2, so the two tables differ for those names.
        int[] perpetualButtonMap = new int[GemPerpetualButton.values().length];
        try {
            perpetualButtonMap[GemPerpetualButton.LONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.MODIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.CLOSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.INCREASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualButtonMap[GemPerpetualButton.REDUCE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The GemNftList-named field receives the GemPerpetualButton table, so its slots line up
        // with GemPerpetualButton ordinals. For example, CLOSE reads 4.
        $SwitchMap$uniffi$gemstone$GemNftList = perpetualButtonMap;
        // POSITIONS, PINNED, MARKETS, HEADER and RECENTS get 1 to 5. HEADER comes fourth even if
        // it is shown first, because the numbers follow the order written here.
        int[] perpetualMarketSectionMap = new int[GemPerpetualMarketSection.values().length];
        try {
            perpetualMarketSectionMap[GemPerpetualMarketSection.POSITIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualMarketSectionMap[GemPerpetualMarketSection.PINNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualMarketSectionMap[GemPerpetualMarketSection.MARKETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualMarketSectionMap[GemPerpetualMarketSection.HEADER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualMarketSectionMap[GemPerpetualMarketSection.RECENTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemPerpetualMarketSection = perpetualMarketSectionMap;
        // ENTRY, LIQUIDATION, STOP_LOSS and TAKE_PROFIT get 1 to 4.
        int[] perpetualChartLineKindMap = new int[GemPerpetualChartLineKind.values().length];
        try {
            perpetualChartLineKindMap[GemPerpetualChartLineKind.ENTRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualChartLineKindMap[GemPerpetualChartLineKind.LIQUIDATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualChartLineKindMap[GemPerpetualChartLineKind.STOP_LOSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualChartLineKindMap[GemPerpetualChartLineKind.TAKE_PROFIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemPerpetualChartLineKind = perpetualChartLineKindMap;
        // TARGET_PRICE, PRICE_OVER, PRICE_UNDER, INCREASES_BY and DECREASES_BY get 1 to 5. A
        // GemPriceAlertPrompt constant not listed reads 0.
        int[] priceAlertPromptMap = new int[GemPriceAlertPrompt.values().length];
        try {
            priceAlertPromptMap[GemPriceAlertPrompt.TARGET_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertPromptMap[GemPriceAlertPrompt.PRICE_OVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertPromptMap[GemPriceAlertPrompt.PRICE_UNDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertPromptMap[GemPriceAlertPrompt.INCREASES_BY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertPromptMap[GemPriceAlertPrompt.DECREASES_BY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemPriceAlertPrompt = priceAlertPromptMap;
        // IMMEDIATE through SIX_HOURS get 1 to 6 in increasing length of period. These branch
        // numbers are not durations; ONE_HOUR reads 5, not 60.
        int[] lockPeriodMap = new int[GemLockPeriod.values().length];
        try {
            lockPeriodMap[GemLockPeriod.IMMEDIATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lockPeriodMap[GemLockPeriod.ONE_MINUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lockPeriodMap[GemLockPeriod.FIVE_MINUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            lockPeriodMap[GemLockPeriod.FIFTEEN_MINUTES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            lockPeriodMap[GemLockPeriod.ONE_HOUR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            lockPeriodMap[GemLockPeriod.SIX_HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$GemLockPeriod = lockPeriodMap;
        // BannerButtonKind positions 0 to 2 get 1 to 3, which needs at least three entries. The
        // table is then dropped.
        int[] bannerButtonKindMap = new int[BannerButtonKind.values().length];
        try {
            bannerButtonKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BannerButtonKindCompanion companion = BannerButtonKind.Companion;
            bannerButtonKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BannerButtonKindCompanion companion = BannerButtonKind.Companion;
            bannerButtonKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // BUY maps to 1 and RECEIVE maps to 2, indexed by GemBannerButton ordinal.
        int[] bannerButtonMap = new int[GemBannerButton.values().length];
        try {
            bannerButtonMap[GemBannerButton.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bannerButtonMap[GemBannerButton.RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The BannerButtonKind-named field receives the GemBannerButton table built just above.
        $SwitchMap$unnamed$BannerButtonKind = bannerButtonMap;
        // NameIndicatorState positions 0 to 2 get 1 to 3, which requires at least three entries.
        // The array is not stored.
        int[] nameIndicatorStateMap = new int[NameIndicatorState.values().length];
        try {
            nameIndicatorStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NameIndicatorStateCompanion companion = NameIndicatorState.Companion;
            nameIndicatorStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NameIndicatorStateCompanion companion = NameIndicatorState.Companion;
            nameIndicatorStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ERROR, LOADING and SUCCESS get 1, 2 and 3, indexed by GemNameIndicator ordinal.
        int[] nameIndicatorMap = new int[GemNameIndicator.values().length];
        try {
            nameIndicatorMap[GemNameIndicator.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nameIndicatorMap[GemNameIndicator.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nameIndicatorMap[GemNameIndicator.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This is the last field assignment. Once it runs, every static final field declared above
        // holds a table, which Java requires before the initializer may complete.
        $SwitchMap$unnamed$NameIndicatorState = nameIndicatorMap;
    }
}
