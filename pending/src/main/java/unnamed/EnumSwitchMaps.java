/*
 * Builds int lookup tables that turn an enum constant's ordinal into a small 1-based case label,
 * so a switch can read table[value.ordinal()] and branch on that label. All the work happens once,
 * in the static initializer, when the class is first initialized. For each enum, the initializer
 * sizes an array from values().length and then writes labels 1, 2, 3 and so on in statement order.
 * For the uniffi.gemstone enums the slot comes from a named constant's ordinal(); for the Model
 * types it comes from a fixed index 0, 1, 2. Some finished arrays are stored in the public static
 * final fields. JVM class initialization completes before another thread can read any of those
 * fields.
 */
package unnamed;

import uniffi.gemstone.AddressType;
import uniffi.gemstone.Appearance;
import uniffi.gemstone.ApplicationMetadataSource;
import uniffi.gemstone.AssetAssociationType;
import uniffi.gemstone.AssetType;
import uniffi.gemstone.BannerEvent;
import uniffi.gemstone.BannerState;
import uniffi.gemstone.ChartPeriod;
import uniffi.gemstone.ConnectionComponent;
import uniffi.gemstone.ConnectionStatus;
import uniffi.gemstone.CoreEmoji;
import uniffi.gemstone.CoreListItemBadge;
import uniffi.gemstone.Currency;
import uniffi.gemstone.DelegationState;
import uniffi.gemstone.DeviceLocale;
import uniffi.gemstone.FeePriority;
import uniffi.gemstone.FeeUnitType;
import uniffi.gemstone.FiatProviderName;
import uniffi.gemstone.FiatQuoteType;
import uniffi.gemstone.FiatTransactionStatus;
import uniffi.gemstone.LatencyType;
import uniffi.gemstone.NftAttributeType;
import uniffi.gemstone.NftType;
import uniffi.gemstone.NodeState;
import uniffi.gemstone.PerpetualAccountMode;
import uniffi.gemstone.PerpetualDirection;
import uniffi.gemstone.PerpetualMarginType;
import uniffi.gemstone.PerpetualOrderType;
import uniffi.gemstone.PerpetualProvider;
import uniffi.gemstone.Platform;
import uniffi.gemstone.PlatformStore;
import uniffi.gemstone.PortfolioChartType;
import uniffi.gemstone.PortfolioType;
import uniffi.gemstone.PriceAlertDirection;
import uniffi.gemstone.PriceAlertNotificationType;
import uniffi.gemstone.RecentActivityType;
import uniffi.gemstone.ReportReason;
import uniffi.gemstone.Resource;
import uniffi.gemstone.StakeProviderType;
import uniffi.gemstone.SupportMessageStatus;
import uniffi.gemstone.SupportTypingStatus;
import uniffi.gemstone.SwapProvider;
import uniffi.gemstone.TpslType;
import uniffi.gemstone.TransactionDirection;
import uniffi.gemstone.TransactionState;
import uniffi.gemstone.TransactionType;
import uniffi.gemstone.VerificationStatus;
import uniffi.gemstone.WalletConnectionState;
import uniffi.gemstone.WalletConnectionVerificationStatus;
import uniffi.gemstone.WalletSource;
import uniffi.gemstone.WalletType;

/**
 * Ordinal lookup tables used by switches over the uniffi enums and their app-side counterparts.
 */
abstract public class EnumSwitchMaps {
    /**
     * Each field is final and receives its array once, inside the static block below. Final fixes
     * only the reference, so the int elements stay writable by any code that can reach the field.
     * A write there would change the label that every later lookup through that field returns.
     */
    public static final int[] $SwitchMap$uniffi$gemstone$AddressType;
    /**
     * Each field name joins $SwitchMap$ with a package path and a type name, with $ in place of
     * dots. The segment after the prefix shows whether the name refers to a type in
     * uniffi.gemstone or in this package.
     */
    public static final int[] $SwitchMap$unnamed$AddressTypeModel;
    public static final int[] $SwitchMap$unnamed$AppearanceModel;
    public static final int[] $SwitchMap$unnamed$ApplicationMetadataSourceModel;
    public static final int[] $SwitchMap$uniffi$gemstone$AssetAssociationType;
    public static final int[] $SwitchMap$unnamed$AssetAssociationTypeModel;
    public static final int[] $SwitchMap$unnamed$AssetTypeModel;
    public static final int[] $SwitchMap$unnamed$BannerEventModel;
    public static final int[] $SwitchMap$unnamed$BannerStateModel;
    public static final int[] $SwitchMap$unnamed$ChartPeriodModel;
    public static final int[] $SwitchMap$unnamed$ConnectionStatusModel;
    public static final int[] $SwitchMap$unnamed$CoreEmojiModel;
    public static final int[] $SwitchMap$unnamed$CoreListItemBadgeModel;
    public static final int[] $SwitchMap$uniffi$gemstone$Currency;
    public static final int[] $SwitchMap$unnamed$CurrencyModel;
    public static final int[] $SwitchMap$unnamed$DelegationStateModel;
    public static final int[] $SwitchMap$unnamed$FeePriorityModel;
    public static final int[] $SwitchMap$unnamed$FeeUnitTypeModel;
    public static final int[] $SwitchMap$unnamed$FiatProviderNameModel;
    public static final int[] $SwitchMap$unnamed$FiatQuoteTypeModel;
    public static final int[] $SwitchMap$unnamed$FiatTransactionStatusModel;
    public static final int[] $SwitchMap$unnamed$NftAttributeTypeModel;
    public static final int[] $SwitchMap$unnamed$NftTypeModel;
    public static final int[] $SwitchMap$unnamed$NodeStateModel;
    public static final int[] $SwitchMap$unnamed$PerpetualDirectionModel;
    public static final int[] $SwitchMap$unnamed$PerpetualMarginTypeModel;
    public static final int[] $SwitchMap$unnamed$PerpetualOrderTypeModel;
    public static final int[] $SwitchMap$unnamed$PerpetualProviderModel;
    public static final int[] $SwitchMap$uniffi$gemstone$Platform;
    public static final int[] $SwitchMap$unnamed$PlatformStoreModel;
    public static final int[] $SwitchMap$unnamed$PortfolioTypeModel;
    public static final int[] $SwitchMap$unnamed$PriceAlertDirectionModel;
    public static final int[] $SwitchMap$unnamed$PriceAlertNotificationTypeModel;
    public static final int[] $SwitchMap$unnamed$RecentActivityTypeModel;
    public static final int[] $SwitchMap$unnamed$ResourceModel;
    public static final int[] $SwitchMap$unnamed$StakeProviderTypeModel;
    public static final int[] $SwitchMap$unnamed$SupportMessageStatusModel;
    public static final int[] $SwitchMap$unnamed$SupportTypingStatusModel;
    public static final int[] $SwitchMap$unnamed$TpslTypeModel;
    public static final int[] $SwitchMap$unnamed$TransactionDirectionModel;
    public static final int[] $SwitchMap$unnamed$TransactionStateModel;
    public static final int[] $SwitchMap$unnamed$TransactionTypeModel;
    public static final int[] $SwitchMap$unnamed$VerificationStatusModel;
    public static final int[] $SwitchMap$unnamed$WalletConnectionStateModel;
    public static final int[] $SwitchMap$unnamed$WalletSourceModel;

    static {
        // Sizing the array from values().length gives one slot per constant, so any ordinal from 0
        // to length minus one is a valid index. Slots this block never writes keep Java's default
        // 0, and 0 is never used as a label because labels start at 1. Calling values() also
        // forces AddressType to initialize first; if that fails, this whole class fails to
        // initialize.
        int[] addressTypeMap = new int[AddressType.values().length];
        // The try wraps a single write. If the AddressType class present at run time has no
        // ADDRESS constant, the resulting NoSuchFieldError leaves that slot at 0, and the
        // remaining writes still run instead of the initializer aborting.
        try {
            // Worked example: if ADDRESS were declared first, its ordinal would be 0, so slot 0
            // gets label 1. A switch reading this table for ADDRESS then takes the branch numbered
            // 1, whatever the constant's actual position.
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
            // INTERNAL_WALLET gets label 6, the highest in this table. With exactly six
            // AddressType constants and no missing ones, slots 0 to 5 each end up holding a
            // distinct label from 1 to 6.
            addressTypeMap[AddressType.INTERNAL_WALLET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all six guarded writes have run, so it never holds a
        // half-filled array. Other threads that touch this class wait for the static block to
        // finish before they can read the field.
        $SwitchMap$uniffi$gemstone$AddressType = addressTypeMap;
        // Model tables are filled by fixed index rather than by ordinal(), so index i gets label i
        // + 1. The mapping therefore depends on the Model type keeping its constants in the same
        // order. The array length still comes from AddressTypeModel.values().
        int[] addressTypeModelMap = new int[AddressTypeModel.values().length];
        try {
            // This first write reads no field of another class, so nothing inside this try can
            // raise NoSuchFieldError. If AddressTypeModel had no constants, the array length would
            // be 0 and this write would throw ArrayIndexOutOfBoundsException. That exception is
            // not caught here, so it would fail class initialization.
            addressTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading the static Companion field is the step in this try that can raise
            // NoSuchFieldError. If it does, the write after it is skipped and index 1 keeps 0.
            AddressTypeModelCompanion companion = AddressTypeModel.Companion;
            addressTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AddressTypeModelCompanion companion = AddressTypeModel.Companion;
            addressTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AddressTypeModelCompanion companion = AddressTypeModel.Companion;
            addressTypeModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AddressTypeModelCompanion companion = AddressTypeModel.Companion;
            addressTypeModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AddressTypeModelCompanion companion = AddressTypeModel.Companion;
            // Index 5 is the highest index written here, so AddressTypeModel needs at least six
            // constants. With only five, the length would be 5 and this write would throw an
            // out-of-bounds error that the NoSuchFieldError handler does not catch.
            addressTypeModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // The three Appearance constants get labels 1 to 3 in the order SYSTEM, LIGHT, DARK. The
        // array length comes from Appearance.values(), so any further constants would keep label
        // 0.
        int[] appearanceMap = new int[Appearance.values().length];
        try {
            // Worked example: with three constants declared SYSTEM, LIGHT, DARK, the ordinals are
            // 0, 1, 2 and the finished array is {1, 2, 3}. If DARK were declared first instead,
            // the array would be {3, 1, 2}, and lookups would still return 1 for SYSTEM.
            appearanceMap[Appearance.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            appearanceMap[Appearance.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            appearanceMap[Appearance.DARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AddressTypeModel = appearanceMap;
        // The same fixed-index scheme fills this table: indices 0 to 2 get labels 1 to 3. These
        // line up with SYSTEM, LIGHT, DARK only if AppearanceModel declares its matching constants
        // in that same order.
        int[] appearanceModelMap = new int[AppearanceModel.values().length];
        try {
            // Index 0 is written without touching another class's field, so this write depends
            // only on the array having at least one slot.
            appearanceModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The Companion read comes before the write. A NoSuchFieldError from that read skips
            // label 2, and index 1 keeps 0.
            AppearanceModelCompanion companion = AppearanceModel.Companion;
            appearanceModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppearanceModelCompanion companion = AppearanceModel.Companion;
            appearanceModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ApplicationMetadataSource gets a single label: WALLET_CONNECT's slot becomes 1. Any
        // other constant's slot stays 0.
        int[] applicationMetadataSourceMap = new int[ApplicationMetadataSource.values().length];
        try {
            // If WALLET_CONNECT is the only constant, the finished table is {1}, and a lookup for
            // it yields 1.
            applicationMetadataSourceMap[ApplicationMetadataSource.WALLET_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AppearanceModel = applicationMetadataSourceMap;
        // This Model table has one entry: index 0 gets label 1. An empty
        // ApplicationMetadataSourceModel would make this write throw an out-of-bounds error that
        // the NoSuchFieldError handler does not catch.
        int[] applicationMetadataSourceModelMap = new int[ApplicationMetadataSourceModel.values().length];
        try {
            applicationMetadataSourceModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        // The field is assigned right after its single write, so it holds a table whose index 0 is
        // 1. Any other slots hold 0.
        $SwitchMap$unnamed$ApplicationMetadataSourceModel = applicationMetadataSourceModelMap;
        // AssetAssociationType maps OFFICIAL, BRIDGED and WRAPPED to 1, 2 and 3. Each write has
        // its own guard, so one missing constant does not stop the next.
        int[] assetAssociationTypeMap = new int[AssetAssociationType.values().length];
        try {
            // Worked example: if OFFICIAL has ordinal 0, slot 0 gets 1. If OFFICIAL were missing
            // at run time, slot 0 would stay 0, and a lookup for the constant at ordinal 0 would
            // match no labelled case.
            assetAssociationTypeMap[AssetAssociationType.OFFICIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetAssociationTypeMap[AssetAssociationType.BRIDGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetAssociationTypeMap[AssetAssociationType.WRAPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once all three guarded writes have run, whether or not any of them
        // was skipped.
        $SwitchMap$uniffi$gemstone$AssetAssociationType = assetAssociationTypeMap;
        // Indices 0 to 2 receive 1 to 3, mirroring the three labels just written for
        // AssetAssociationType. The correspondence rests on constant order, not on names.
        int[] assetAssociationTypeModelMap = new int[AssetAssociationTypeModel.values().length];
        try {
            assetAssociationTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Only this Companion read, not the array write after it, can produce the
            // NoSuchFieldError that the handler absorbs.
            AssetAssociationTypeModelCompanion companion = AssetAssociationTypeModel.Companion;
            assetAssociationTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AssetAssociationTypeModelCompanion companion = AssetAssociationTypeModel.Companion;
            assetAssociationTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // AssetType gets fourteen labels. A constant's label is its statement position here, so
        // NATIVE is 1 and SPOT is 14 wherever the enum declares them.
        int[] assetTypeMap = new int[AssetType.values().length];
        try {
            // Worked example: with 14 AssetType constants and NATIVE at ordinal 0, assetTypeMap[0]
            // becomes 1. If NATIVE were at ordinal 5 instead, slot 5 would hold 1, and slot 0
            // would be filled by whichever constant has ordinal 0.
            assetTypeMap[AssetType.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.ERC20.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.BEP20.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.SPL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.SPL2022.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.TRC20.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // TIP20 gets 7 because it is the seventh guarded write, not because of anything in its
            // name or ordinal.
            assetTypeMap[AssetType.TIP20.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.TOKEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.IBC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.JETTON.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.SYNTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.ASA.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // SPOT takes label 14, the last one. Any AssetType constant not named in these
            // fourteen statements keeps slot value 0.
            assetTypeMap[AssetType.PERPETUAL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.SPOT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AssetAssociationTypeModel = assetTypeMap;
        // Fourteen fixed writes follow, for indices 0 through 13. AssetTypeModel must have at
        // least fourteen constants, or the later writes run past the array and abort
        // initialization.
        int[] assetTypeModelMap = new int[AssetTypeModel.values().length];
        try {
            // As in the other Model tables, index 0 is written without a Companion read, so a
            // missing Companion field cannot skip it.
            assetTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            assetTypeModelMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            AssetTypeModelCompanion companion = AssetTypeModel.Companion;
            // Index 13 gets 14, completing the range. Each index here carries the label that the
            // AssetType statement at the same position used.
            assetTypeModelMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        // BannerEvent labels 1 to 7 follow statement order: STAKE is first and TRADE_PERPETUALS is
        // seventh.
        int[] bannerEventMap = new int[BannerEvent.values().length];
        try {
            // Each guarded write indexes by ordinal(). Ordinals are distinct within one enum, so
            // two constants never overwrite each other's slot.
            bannerEventMap[BannerEvent.STAKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bannerEventMap[BannerEvent.ACCOUNT_ACTIVATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bannerEventMap[BannerEvent.ACCOUNT_BLOCKED_MULTI_SIGNATURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bannerEventMap[BannerEvent.ACTIVATE_ASSET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bannerEventMap[BannerEvent.SUSPICIOUS_ASSET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            bannerEventMap[BannerEvent.ONBOARDING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // TRADE_PERPETUALS gets 7. A BannerEvent with seven constants, all present, ends with
        // every slot holding a label between 1 and 7.
        try {
            bannerEventMap[BannerEvent.TRADE_PERPETUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AssetTypeModel = bannerEventMap;
        // Seven fixed writes give indices 0 to 6 the labels 1 to 7, the same count as the
        // BannerEvent block above.
        int[] bannerEventModelMap = new int[BannerEventModel.values().length];
        try {
            bannerEventModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BannerEventModelCompanion companion = BannerEventModel.Companion;
            bannerEventModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BannerEventModelCompanion companion = BannerEventModel.Companion;
            bannerEventModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            BannerEventModelCompanion companion = BannerEventModel.Companion;
            bannerEventModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            BannerEventModelCompanion companion = BannerEventModel.Companion;
            bannerEventModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            BannerEventModelCompanion companion = BannerEventModel.Companion;
            bannerEventModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            BannerEventModelCompanion companion = BannerEventModel.Companion;
            bannerEventModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // BannerState gets three labels: ACTIVE 1, CANCELLED 2 and ALWAYS_ACTIVE 3.
        int[] bannerStateMap = new int[BannerState.values().length];
        try {
            // Worked example: for a three-constant BannerState declared ACTIVE, CANCELLED,
            // ALWAYS_ACTIVE, the table becomes {1, 2, 3}. A lookup for CANCELLED reads slot 1 and
            // gets 2.
            bannerStateMap[BannerState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bannerStateMap[BannerState.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bannerStateMap[BannerState.ALWAYS_ACTIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BannerEventModel = bannerStateMap;
        // Indices 0 to 2 receive 1 to 3, the same shape as the BannerState table.
        int[] bannerStateModelMap = new int[BannerStateModel.values().length];
        try {
            bannerStateModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BannerStateModelCompanion companion = BannerStateModel.Companion;
            bannerStateModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BannerStateModelCompanion companion = BannerStateModel.Companion;
            bannerStateModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ChartPeriod's six constants, HOUR through ALL, get labels 1 through 6 in that order.
        int[] chartPeriodMap = new int[ChartPeriod.values().length];
        try {
            // Worked example: if HOUR has ordinal 0 and DAY ordinal 1, chartPeriodMap starts {1,
            // 2, ...}. A lookup for DAY returns 2, which a switch matches against its DAY branch.
            chartPeriodMap[ChartPeriod.HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chartPeriodMap[ChartPeriod.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chartPeriodMap[ChartPeriod.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chartPeriodMap[ChartPeriod.MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            chartPeriodMap[ChartPeriod.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // ALL is written last, with label 6. If ALL were absent at run time, only this write
            // would be skipped, and the table would still hold 1 to 5 for the other five
            // constants.
            chartPeriodMap[ChartPeriod.ALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BannerStateModel = chartPeriodMap;
        // Six fixed writes cover indices 0 to 5. A ChartPeriodModel with fewer constants throws an
        // out-of-bounds error on the first index past its end, and that error is not caught.
        int[] chartPeriodModelMap = new int[ChartPeriodModel.values().length];
        try {
            chartPeriodModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChartPeriodModelCompanion companion = ChartPeriodModel.Companion;
            chartPeriodModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChartPeriodModelCompanion companion = ChartPeriodModel.Companion;
            chartPeriodModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChartPeriodModelCompanion companion = ChartPeriodModel.Companion;
            chartPeriodModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ChartPeriodModelCompanion companion = ChartPeriodModel.Companion;
            chartPeriodModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ChartPeriodModelCompanion companion = ChartPeriodModel.Companion;
            chartPeriodModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // ConnectionComponent has two labels: INTERNET 1 and STREAM 2.
        int[] connectionComponentMap = new int[ConnectionComponent.values().length];
        try {
            connectionComponentMap[ConnectionComponent.INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionComponentMap[ConnectionComponent.STREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Two fixed writes map index 0 to 1 and index 1 to 2 for ConnectionComponentModel.
        int[] connectionComponentModelMap = new int[ConnectionComponentModel.values().length];
        try {
            connectionComponentModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionComponentModelCompanion companion = ConnectionComponentModel.Companion;
            connectionComponentModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // ConnectionStatus maps ONLINE, NO_INTERNET and NO_SERVICE to 1, 2 and 3.
        int[] connectionStatusMap = new int[ConnectionStatus.values().length];
        try {
            // Worked example: if ONLINE is at ordinal 0, connectionStatusMap[0] becomes 1. A
            // lookup for ONLINE then returns 1, while an unlisted constant would return 0.
            connectionStatusMap[ConnectionStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStatusMap[ConnectionStatus.NO_INTERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStatusMap[ConnectionStatus.NO_SERVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChartPeriodModel = connectionStatusMap;
        // Indices 0 to 2 get 1 to 3, matching the three ConnectionStatus labels by position.
        int[] connectionStatusModelMap = new int[ConnectionStatusModel.values().length];
        try {
            connectionStatusModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionStatusModelCompanion companion = ConnectionStatusModel.Companion;
            connectionStatusModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionStatusModelCompanion companion = ConnectionStatusModel.Companion;
            connectionStatusModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // CoreEmoji gets four labels, from GIFT 1 through WARNING 4.
        int[] coreEmojiMap = new int[CoreEmoji.values().length];
        try {
            coreEmojiMap[CoreEmoji.GIFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coreEmojiMap[CoreEmoji.GEM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            coreEmojiMap[CoreEmoji.PARTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            coreEmojiMap[CoreEmoji.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionStatusModel = coreEmojiMap;
        // Four fixed writes give CoreEmojiModel's indices 0 to 3 the same labels, 1 to 4, that
        // CoreEmoji received by statement order.
        int[] coreEmojiModelMap = new int[CoreEmojiModel.values().length];
        try {
            coreEmojiModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CoreEmojiModelCompanion companion = CoreEmojiModel.Companion;
            coreEmojiModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CoreEmojiModelCompanion companion = CoreEmojiModel.Companion;
            coreEmojiModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CoreEmojiModelCompanion companion = CoreEmojiModel.Companion;
            coreEmojiModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // CoreListItemBadge has one label: NEW's slot gets 1.
        int[] coreListItemBadgeMap = new int[CoreListItemBadge.values().length];
        try {
            // For a one-constant enum, NEW has ordinal 0, so the finished table is {1}.
            coreListItemBadgeMap[CoreListItemBadge.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CoreEmojiModel = coreListItemBadgeMap;
        // Index 0 gets 1, and this table is assigned to a field immediately after being filled.
        int[] coreListItemBadgeModelMap = new int[CoreListItemBadgeModel.values().length];
        try {
            coreListItemBadgeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        // The field now holds the finished one-entry table. For a single-constant
        // CoreListItemBadgeModel this is {1}.
        $SwitchMap$unnamed$CoreListItemBadgeModel = coreListItemBadgeModelMap;
        // Currency is the largest table here. Fifty-five guarded writes give labels 1 to 55 in
        // statement order, which is neither alphabetical nor tied to the enum's declaration order:
        // MXN gets 1 and PEN gets 55.
        int[] currencyMap = new int[Currency.values().length];
        try {
            // Worked example: if Currency declared MXN at ordinal 40, currencyMap[40] would become
            // 1. A switch branch for MXN would then match the label 1 read back from slot 40.
            currencyMap[Currency.MXN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.CHF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.CNY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.THB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.HUF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.AUD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.IDR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.RUB.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.ZAR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // EUR receives 10 only because it is the tenth write in this run. Reordering these
            // statements would change every label after the moved one.
            currencyMap[Currency.EUR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.NZD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.SAR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.SGD.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.BMD.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.KWD.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.HKD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.JPY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.GBP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.DKK.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.KRW.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.PHP.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.CLP.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.TWD.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.PKR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.BRL.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.CAD.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.BHD.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.MMK.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.VEF.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.VND.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.CZK.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.TRY.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.INR.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.ARS.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.BDT.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.NOK.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            // USD gets label 37 purely from its position among these statements.
            currencyMap[Currency.USD.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.LKR.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.ILS.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.PLN.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.NGN.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.UAH.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.XDR.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.MYR.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.AED.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.SEK.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.BYN.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.KZT.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.UZS.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.EGP.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.KES.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.COP.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.MAD.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            currencyMap[Currency.GHS.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            // PEN, with label 55, is the last write. Currency constants not named here keep 0 and
            // so match none of the labelled cases.
            currencyMap[Currency.PEN.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        // The field is assigned after all fifty-five writes. Its table has length
        // Currency.values().length and holds each label from 1 to 55 at most once, because
        // ordinals never repeat.
        $SwitchMap$uniffi$gemstone$Currency = currencyMap;
        // Fifty-five fixed writes follow, for indices 0 to 54. CurrencyModel needs at least
        // fifty-five constants, and index i gets the same label, i + 1, that the i-th Currency
        // statement used.
        int[] currencyModelMap = new int[CurrencyModel.values().length];
        try {
            currencyModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[31] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[33] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[34] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[35] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[37] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[38] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[39] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[40] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[41] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[42] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[43] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[44] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[45] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[46] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[47] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[48] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[49] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[50] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[51] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[52] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            currencyModelMap[53] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            CurrencyModelCompanion companion = CurrencyModel.Companion;
            // Index 54 gets 55, the final entry. This is the write that would overflow first if
            // CurrencyModel had exactly fifty-four constants.
            currencyModelMap[54] = 55;
        } catch (NoSuchFieldError e) {}
        // DelegationState maps six constants: ACTIVE 1, PENDING 2, INACTIVE 3, ACTIVATING 4,
        // DEACTIVATING 5 and AWAITING_WITHDRAWAL 6.
        int[] delegationStateMap = new int[DelegationState.values().length];
        try {
            // ACTIVE also appears in BannerState and NodeState. Each enum has its own array, so
            // the label 1 here is unrelated to the labels written there.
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
        $SwitchMap$unnamed$CurrencyModel = delegationStateMap;
        // Six fixed writes give indices 0 to 5 the labels 1 to 6.
        int[] delegationStateModelMap = new int[DelegationStateModel.values().length];
        try {
            delegationStateModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DelegationStateModelCompanion companion = DelegationStateModel.Companion;
            delegationStateModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DelegationStateModelCompanion companion = DelegationStateModel.Companion;
            delegationStateModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DelegationStateModelCompanion companion = DelegationStateModel.Companion;
            delegationStateModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DelegationStateModelCompanion companion = DelegationStateModel.Companion;
            delegationStateModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DelegationStateModelCompanion companion = DelegationStateModel.Companion;
            delegationStateModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // DeviceLocale receives thirty-one labels, from AR 1 through ZH_HANT 31, in statement
        // order.
        int[] deviceLocaleMap = new int[DeviceLocale.values().length];
        try {
            // Worked example: AR gets 1 at whatever slot its ordinal names. In a 31-constant enum
            // whose first constant is AR, that slot is 0.
            deviceLocaleMap[DeviceLocale.AR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.BN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.CS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.DA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.DE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.EN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.ES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.FA.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.FIL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.FR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.HA.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.HE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.HI.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.ID.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.IT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.JA.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.KO.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.MS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.NL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.PL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // PT_BR gets 21 from its position, even though its name differs in shape from the
            // two-letter constants around it.
            deviceLocaleMap[DeviceLocale.PT_BR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.RO.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.RU.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.SW.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.TH.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.TR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.UK.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.UR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.VI.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            deviceLocaleMap[DeviceLocale.ZH_HANS.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // ZH_HANT ends the run with label 31.
            deviceLocaleMap[DeviceLocale.ZH_HANT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // Thirty-one fixed writes cover DeviceLocaleModel's indices 0 to 30. Any index from 31
        // upward keeps 0.
        int[] deviceLocaleModelMap = new int[DeviceLocaleModel.values().length];
        try {
            deviceLocaleModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            deviceLocaleModelMap[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceLocaleModelCompanion companion = DeviceLocaleModel.Companion;
            // Index 30 receives 31, closing the DeviceLocaleModel table.
            deviceLocaleModelMap[30] = 31;
        } catch (NoSuchFieldError e) {}
        // FeePriority has two labels: NORMAL 1 and FAST 2.
        int[] feePriorityMap = new int[FeePriority.values().length];
        try {
            feePriorityMap[FeePriority.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feePriorityMap[FeePriority.FAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DelegationStateModel = feePriorityMap;
        // Two fixed writes fill FeePriorityModel, index 0 with 1 and index 1 with 2.
        int[] feePriorityModelMap = new int[FeePriorityModel.values().length];
        try {
            feePriorityModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeePriorityModelCompanion companion = FeePriorityModel.Companion;
            feePriorityModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // FeeUnitType maps SAT_VB, GWEI and NATIVE to 1, 2 and 3.
        int[] feeUnitTypeMap = new int[FeeUnitType.values().length];
        try {
            feeUnitTypeMap[FeeUnitType.SAT_VB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            feeUnitTypeMap[FeeUnitType.GWEI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // NATIVE also appears in AssetType, where it got label 1. Here it gets 3, because
            // labels are counted separately in each table.
            feeUnitTypeMap[FeeUnitType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FeePriorityModel = feeUnitTypeMap;
        // Three fixed writes cover indices 0 to 2 for FeeUnitTypeModel.
        int[] feeUnitTypeModelMap = new int[FeeUnitTypeModel.values().length];
        try {
            feeUnitTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FeeUnitTypeModelCompanion companion = FeeUnitTypeModel.Companion;
            feeUnitTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FeeUnitTypeModelCompanion companion = FeeUnitTypeModel.Companion;
            feeUnitTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // FiatProviderName gets six labels, 1 to 6, in statement order. Any further constants keep
        // 0.
        int[] fiatProviderNameMap = new int[FiatProviderName.values().length];
        try {
            fiatProviderNameMap[FiatProviderName.MERCURYO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiatProviderNameMap[FiatProviderName.TRANSAK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiatProviderNameMap[FiatProviderName.MOON_PAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiatProviderNameMap[FiatProviderName.BANXA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fiatProviderNameMap[FiatProviderName.PAYBIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fiatProviderNameMap[FiatProviderName.FLASHNET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FeeUnitTypeModel = fiatProviderNameMap;
        // Six fixed writes fill FiatProviderNameModel's indices 0 to 5 with labels 1 to 6.
        int[] fiatProviderNameModelMap = new int[FiatProviderNameModel.values().length];
        try {
            fiatProviderNameModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FiatProviderNameModelCompanion companion = FiatProviderNameModel.Companion;
            fiatProviderNameModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FiatProviderNameModelCompanion companion = FiatProviderNameModel.Companion;
            fiatProviderNameModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FiatProviderNameModelCompanion companion = FiatProviderNameModel.Companion;
            fiatProviderNameModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FiatProviderNameModelCompanion companion = FiatProviderNameModel.Companion;
            fiatProviderNameModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FiatProviderNameModelCompanion companion = FiatProviderNameModel.Companion;
            fiatProviderNameModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // FiatQuoteType maps BUY to 1 and SELL to 2.
        int[] fiatQuoteTypeMap = new int[FiatQuoteType.values().length];
        try {
            fiatQuoteTypeMap[FiatQuoteType.BUY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiatQuoteTypeMap[FiatQuoteType.SELL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FiatProviderNameModel = fiatQuoteTypeMap;
        // Two fixed writes, index 0 to 1 and index 1 to 2.
        int[] fiatQuoteTypeModelMap = new int[FiatQuoteTypeModel.values().length];
        try {
            fiatQuoteTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FiatQuoteTypeModelCompanion companion = FiatQuoteTypeModel.Companion;
            fiatQuoteTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // FiatTransactionStatus maps COMPLETE 1, PENDING 2, FAILED 3 and UNKNOWN 4. UNKNOWN is an
        // ordinary constant here and gets its own label, distinct from the 0 that unlabelled slots
        // hold.
        int[] fiatTransactionStatusMap = new int[FiatTransactionStatus.values().length];
        try {
            fiatTransactionStatusMap[FiatTransactionStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiatTransactionStatusMap[FiatTransactionStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiatTransactionStatusMap[FiatTransactionStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiatTransactionStatusMap[FiatTransactionStatus.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FiatQuoteTypeModel = fiatTransactionStatusMap;
        // Four fixed writes cover FiatTransactionStatusModel's indices 0 to 3.
        int[] fiatTransactionStatusModelMap = new int[FiatTransactionStatusModel.values().length];
        try {
            fiatTransactionStatusModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FiatTransactionStatusModelCompanion companion = FiatTransactionStatusModel.Companion;
            fiatTransactionStatusModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FiatTransactionStatusModelCompanion companion = FiatTransactionStatusModel.Companion;
            fiatTransactionStatusModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FiatTransactionStatusModelCompanion companion = FiatTransactionStatusModel.Companion;
            fiatTransactionStatusModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // LatencyType maps FAST 1, NORMAL 2 and SLOW 3. FAST is 1 here although FeePriority gave
        // FAST 2, since each array numbers its own cases.
        int[] latencyTypeMap = new int[LatencyType.values().length];
        try {
            latencyTypeMap[LatencyType.FAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            latencyTypeMap[LatencyType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            latencyTypeMap[LatencyType.SLOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Three fixed writes fill LatencyTypeModel's indices 0 to 2.
        int[] latencyTypeModelMap = new int[LatencyTypeModel.values().length];
        try {
            latencyTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LatencyTypeModelCompanion companion = LatencyTypeModel.Companion;
            latencyTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LatencyTypeModelCompanion companion = LatencyTypeModel.Companion;
            latencyTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // NftAttributeType maps STRING to 1 and TIMESTAMP to 2.
        int[] nftAttributeTypeMap = new int[NftAttributeType.values().length];
        try {
            nftAttributeTypeMap[NftAttributeType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nftAttributeTypeMap[NftAttributeType.TIMESTAMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FiatTransactionStatusModel = nftAttributeTypeMap;
        // Two fixed writes fill NftAttributeTypeModel.
        int[] nftAttributeTypeModelMap = new int[NftAttributeTypeModel.values().length];
        try {
            nftAttributeTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NftAttributeTypeModelCompanion companion = NftAttributeTypeModel.Companion;
            nftAttributeTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // NftType maps ERC721 1, ERC1155 2, SPL 3 and JETTON 4. SPL got 4 and JETTON 10 in
        // AssetType, which again shows that labels are per table.
        int[] nftTypeMap = new int[NftType.values().length];
        try {
            nftTypeMap[NftType.ERC721.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nftTypeMap[NftType.ERC1155.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            nftTypeMap[NftType.SPL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            nftTypeMap[NftType.JETTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NftAttributeTypeModel = nftTypeMap;
        // Four fixed writes cover NftTypeModel's indices 0 to 3.
        int[] nftTypeModelMap = new int[NftTypeModel.values().length];
        try {
            nftTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NftTypeModelCompanion companion = NftTypeModel.Companion;
            nftTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NftTypeModelCompanion companion = NftTypeModel.Companion;
            nftTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NftTypeModelCompanion companion = NftTypeModel.Companion;
            nftTypeModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // NodeState maps ACTIVE to 1 and INACTIVE to 2.
        int[] nodeStateMap = new int[NodeState.values().length];
        try {
            nodeStateMap[NodeState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nodeStateMap[NodeState.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NftTypeModel = nodeStateMap;
        // Two fixed writes fill NodeStateModel.
        int[] nodeStateModelMap = new int[NodeStateModel.values().length];
        try {
            nodeStateModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NodeStateModelCompanion companion = NodeStateModel.Companion;
            nodeStateModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PerpetualAccountMode maps STANDARD to 1 and UNIFIED to 2.
        int[] perpetualAccountModeMap = new int[PerpetualAccountMode.values().length];
        try {
            perpetualAccountModeMap[PerpetualAccountMode.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualAccountModeMap[PerpetualAccountMode.UNIFIED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Two fixed writes fill PerpetualAccountModeModel.
        int[] perpetualAccountModeModelMap = new int[PerpetualAccountModeModel.values().length];
        try {
            perpetualAccountModeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PerpetualAccountModeModelCompanion companion = PerpetualAccountModeModel.Companion;
            perpetualAccountModeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PerpetualDirection lists SHORT before LONG, so SHORT gets 1 and LONG gets 2.
        int[] perpetualDirectionMap = new int[PerpetualDirection.values().length];
        try {
            perpetualDirectionMap[PerpetualDirection.SHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualDirectionMap[PerpetualDirection.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NodeStateModel = perpetualDirectionMap;
        // Two fixed writes: index 0 gets 1 and index 1 gets 2. That matches SHORT and LONG only if
        // PerpetualDirectionModel declares them in the same order.
        int[] perpetualDirectionModelMap = new int[PerpetualDirectionModel.values().length];
        try {
            perpetualDirectionModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PerpetualDirectionModelCompanion companion = PerpetualDirectionModel.Companion;
            perpetualDirectionModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PerpetualMarginType maps CROSS to 1 and ISOLATED to 2.
        int[] perpetualMarginTypeMap = new int[PerpetualMarginType.values().length];
        try {
            perpetualMarginTypeMap[PerpetualMarginType.CROSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualMarginTypeMap[PerpetualMarginType.ISOLATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PerpetualDirectionModel = perpetualMarginTypeMap;
        // Two fixed writes fill PerpetualMarginTypeModel.
        int[] perpetualMarginTypeModelMap = new int[PerpetualMarginTypeModel.values().length];
        try {
            perpetualMarginTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PerpetualMarginTypeModelCompanion companion = PerpetualMarginTypeModel.Companion;
            perpetualMarginTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PerpetualOrderType maps MARKET to 1 and LIMIT to 2.
        int[] perpetualOrderTypeMap = new int[PerpetualOrderType.values().length];
        try {
            perpetualOrderTypeMap[PerpetualOrderType.MARKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            perpetualOrderTypeMap[PerpetualOrderType.LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PerpetualMarginTypeModel = perpetualOrderTypeMap;
        // Two fixed writes fill PerpetualOrderTypeModel.
        int[] perpetualOrderTypeModelMap = new int[PerpetualOrderTypeModel.values().length];
        try {
            perpetualOrderTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PerpetualOrderTypeModelCompanion companion = PerpetualOrderTypeModel.Companion;
            perpetualOrderTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PerpetualProvider has a single label: HYPERCORE's slot gets 1.
        int[] perpetualProviderMap = new int[PerpetualProvider.values().length];
        try {
            perpetualProviderMap[PerpetualProvider.HYPERCORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PerpetualOrderTypeModel = perpetualProviderMap;
        // This one-entry Model table is filled with index 0 set to 1. An empty
        // PerpetualProviderModel would make the write throw an uncaught out-of-bounds error.
        int[] perpetualProviderModelMap = new int[PerpetualProviderModel.values().length];
        try {
            perpetualProviderModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        // The field receives the one-entry table, with index 0 holding 1.
        $SwitchMap$unnamed$PerpetualProviderModel = perpetualProviderModelMap;
        // Platform maps IOS to 1 and ANDROID to 2.
        int[] platformMap = new int[Platform.values().length];
        try {
            platformMap[Platform.IOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            platformMap[Platform.ANDROID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Two fixed writes fill PlatformModel.
        int[] platformModelMap = new int[PlatformModel.values().length];
        try {
            platformModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformModelCompanion companion = PlatformModel.Companion;
            platformModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PlatformStore gets nine labels, 1 to 9, in statement order, with LOCAL as the ninth.
        int[] platformStoreMap = new int[PlatformStore.values().length];
        try {
            platformStoreMap[PlatformStore.APP_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.GOOGLE_PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.FDROID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.HUAWEI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.SOLANA_STORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.SAMSUNG_STORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.APK_UNIVERSAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            platformStoreMap[PlatformStore.EMERALD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // LOCAL is the last write, with label 9. An absent LOCAL would leave only its own slot
            // at 0.
            platformStoreMap[PlatformStore.LOCAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uniffi$gemstone$Platform = platformStoreMap;
        // Nine fixed writes fill PlatformStoreModel's indices 0 to 8 with labels 1 to 9.
        int[] platformStoreModelMap = new int[PlatformStoreModel.values().length];
        try {
            platformStoreModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PlatformStoreModelCompanion companion = PlatformStoreModel.Companion;
            platformStoreModelMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // PortfolioChartType maps VALUE to 1 and PNL to 2.
        int[] portfolioChartTypeMap = new int[PortfolioChartType.values().length];
        try {
            portfolioChartTypeMap[PortfolioChartType.VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            portfolioChartTypeMap[PortfolioChartType.PNL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Two fixed writes fill PortfolioChartTypeModel.
        int[] portfolioChartTypeModelMap = new int[PortfolioChartTypeModel.values().length];
        try {
            portfolioChartTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PortfolioChartTypeModelCompanion companion = PortfolioChartTypeModel.Companion;
            portfolioChartTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PortfolioType maps WALLET to 1 and PERPETUALS to 2.
        int[] portfolioTypeMap = new int[PortfolioType.values().length];
        try {
            portfolioTypeMap[PortfolioType.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            portfolioTypeMap[PortfolioType.PERPETUALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlatformStoreModel = portfolioTypeMap;
        // Two fixed writes fill PortfolioTypeModel.
        int[] portfolioTypeModelMap = new int[PortfolioTypeModel.values().length];
        try {
            portfolioTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PortfolioTypeModelCompanion companion = PortfolioTypeModel.Companion;
            portfolioTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PriceAlertDirection maps UP to 1 and DOWN to 2.
        int[] priceAlertDirectionMap = new int[PriceAlertDirection.values().length];
        try {
            priceAlertDirectionMap[PriceAlertDirection.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertDirectionMap[PriceAlertDirection.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PortfolioTypeModel = priceAlertDirectionMap;
        // Two fixed writes fill PriceAlertDirectionModel.
        int[] priceAlertDirectionModelMap = new int[PriceAlertDirectionModel.values().length];
        try {
            priceAlertDirectionModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PriceAlertDirectionModelCompanion companion = PriceAlertDirectionModel.Companion;
            priceAlertDirectionModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // PriceAlertNotificationType maps AUTO 1, PRICE 2 and PRICE_PERCENT_CHANGE 3.
        int[] priceAlertNotificationTypeMap = new int[PriceAlertNotificationType.values().length];
        try {
            priceAlertNotificationTypeMap[PriceAlertNotificationType.AUTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertNotificationTypeMap[PriceAlertNotificationType.PRICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            priceAlertNotificationTypeMap[PriceAlertNotificationType.PRICE_PERCENT_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PriceAlertDirectionModel = priceAlertNotificationTypeMap;
        // Three fixed writes cover indices 0 to 2.
        int[] priceAlertNotificationTypeModelMap = new int[PriceAlertNotificationTypeModel.values().length];
        try {
            priceAlertNotificationTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PriceAlertNotificationTypeModelCompanion companion = PriceAlertNotificationTypeModel.Companion;
            priceAlertNotificationTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PriceAlertNotificationTypeModelCompanion companion = PriceAlertNotificationTypeModel.Companion;
            priceAlertNotificationTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // RecentActivityType gets eight labels, from SEARCH 1 to PERPETUAL 8. SWAP and SWAP_SELECT
        // are separate constants and get 6 and 7.
        int[] recentActivityTypeMap = new int[RecentActivityType.values().length];
        try {
            recentActivityTypeMap[RecentActivityType.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.TRANSFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.RECEIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.FIAT_BUY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.FIAT_SELL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.SWAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.SWAP_SELECT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            recentActivityTypeMap[RecentActivityType.PERPETUAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PriceAlertNotificationTypeModel = recentActivityTypeMap;
        // Eight fixed writes fill RecentActivityTypeModel's indices 0 to 7.
        int[] recentActivityTypeModelMap = new int[RecentActivityTypeModel.values().length];
        try {
            recentActivityTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            RecentActivityTypeModelCompanion companion = RecentActivityTypeModel.Companion;
            recentActivityTypeModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        int[] reportReasonMap = new int[ReportReason.values().length];
        try {
            reportReasonMap[ReportReason.SPAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.MALICIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.INAPPROPRIATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.COPYRIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reportReasonMap[ReportReason.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Five fixed writes cover ReportReasonModel's indices 0 to 4.
        int[] reportReasonModelMap = new int[ReportReasonModel.values().length];
        try {
            reportReasonModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ReportReasonModelCompanion companion = ReportReasonModel.Companion;
            reportReasonModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ReportReasonModelCompanion companion = ReportReasonModel.Companion;
            reportReasonModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ReportReasonModelCompanion companion = ReportReasonModel.Companion;
            reportReasonModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ReportReasonModelCompanion companion = ReportReasonModel.Companion;
            reportReasonModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Resource maps BANDWIDTH to 1 and ENERGY to 2.
        int[] resourceMap = new int[Resource.values().length];
        try {
            resourceMap[Resource.BANDWIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceMap[Resource.ENERGY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RecentActivityTypeModel = resourceMap;
        // Two fixed writes fill ResourceModel.
        int[] resourceModelMap = new int[ResourceModel.values().length];
        try {
            resourceModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ResourceModelCompanion companion = ResourceModel.Companion;
            resourceModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // StakeProviderType maps STAKE to 1 and EARN to 2.
        int[] stakeProviderTypeMap = new int[StakeProviderType.values().length];
        try {
            stakeProviderTypeMap[StakeProviderType.STAKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stakeProviderTypeMap[StakeProviderType.EARN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResourceModel = stakeProviderTypeMap;
        // Two fixed writes fill StakeProviderTypeModel.
        int[] stakeProviderTypeModelMap = new int[StakeProviderTypeModel.values().length];
        try {
            stakeProviderTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StakeProviderTypeModelCompanion companion = StakeProviderTypeModel.Companion;
            stakeProviderTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // SupportMessageStatus maps SENDING 1, SENT 2 and FAILED 3.
        int[] supportMessageStatusMap = new int[SupportMessageStatus.values().length];
        try {
            supportMessageStatusMap[SupportMessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            supportMessageStatusMap[SupportMessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            supportMessageStatusMap[SupportMessageStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StakeProviderTypeModel = supportMessageStatusMap;
        // Three fixed writes fill SupportMessageStatusModel.
        int[] supportMessageStatusModelMap = new int[SupportMessageStatusModel.values().length];
        try {
            supportMessageStatusModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SupportMessageStatusModelCompanion companion = SupportMessageStatusModel.Companion;
            supportMessageStatusModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SupportMessageStatusModelCompanion companion = SupportMessageStatusModel.Companion;
            supportMessageStatusModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // SupportTypingStatus maps ON to 1 and OFF to 2.
        int[] supportTypingStatusMap = new int[SupportTypingStatus.values().length];
        try {
            supportTypingStatusMap[SupportTypingStatus.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            supportTypingStatusMap[SupportTypingStatus.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SupportMessageStatusModel = supportTypingStatusMap;
        // Two fixed writes fill SupportTypingStatusModel.
        int[] supportTypingStatusModelMap = new int[SupportTypingStatusModel.values().length];
        try {
            supportTypingStatusModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SupportTypingStatusModelCompanion companion = SupportTypingStatusModel.Companion;
            supportTypingStatusModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // SwapProvider gets twenty-nine labels, 1 to 29, strictly in statement order. Inserting a
        // statement in the middle would shift every later label by one.
        int[] swapProviderMap = new int[SwapProvider.values().length];
        try {
            // Worked example: if the first SwapProvider constant here sits at ordinal 0,
            // swapProviderMap[0] becomes 1. A lookup for it returns 1, while any SwapProvider not
            // listed returns 0.
            swapProviderMap[SwapProvider.UNISWAP_V3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.UNISWAP_V4.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.PANCAKESWAP_V3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.AERODROME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.PANORA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.THORCHAIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.JUPITER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.OKX.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.ACROSS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.OKU.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.WAGMI.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.STONFI_V2.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.MAYAN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.CHAINFLIP.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.NEAR_INTENTS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.CETUS_CLMM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.RELAY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.HYPERLIQUID.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.ORCA.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.SQUID.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.MAYACHAIN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.SWAPS_XYZ.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.BRIDGERS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.HYPERION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.RAYDIUM_CLMM.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.DEDUST.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.PUMP_SWAP.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.METEORA_DAMM_V2.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            swapProviderMap[SwapProvider.SUNSWAP_V3.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // Twenty-nine fixed writes fill SwapProviderModel's indices 0 to 28.
        int[] swapProviderModelMap = new int[SwapProviderModel.values().length];
        try {
            swapProviderModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            swapProviderModelMap[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            SwapProviderModelCompanion companion = SwapProviderModel.Companion;
            // Index 28 gets 29. This write overflows if SwapProviderModel has fewer than
            // twenty-nine constants, and the out-of-bounds error escapes the handler.
            swapProviderModelMap[28] = 29;
        } catch (NoSuchFieldError e) {}
        // TpslType maps TAKE_PROFIT to 1 and STOP_LOSS to 2.
        int[] tpslTypeMap = new int[TpslType.values().length];
        try {
            tpslTypeMap[TpslType.TAKE_PROFIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tpslTypeMap[TpslType.STOP_LOSS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SupportTypingStatusModel = tpslTypeMap;
        // Two fixed writes fill TpslTypeModel.
        int[] tpslTypeModelMap = new int[TpslTypeModel.values().length];
        try {
            tpslTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TpslTypeModelCompanion companion = TpslTypeModel.Companion;
            tpslTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // TransactionDirection maps SELF_TRANSFER 1, OUTGOING 2 and INCOMING 3.
        int[] transactionDirectionMap = new int[TransactionDirection.values().length];
        try {
            transactionDirectionMap[TransactionDirection.SELF_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionDirectionMap[TransactionDirection.OUTGOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionDirectionMap[TransactionDirection.INCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TpslTypeModel = transactionDirectionMap;
        // Three fixed writes cover TransactionDirectionModel's indices 0 to 2.
        int[] transactionDirectionModelMap = new int[TransactionDirectionModel.values().length];
        try {
            transactionDirectionModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionDirectionModelCompanion companion = TransactionDirectionModel.Companion;
            transactionDirectionModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionDirectionModelCompanion companion = TransactionDirectionModel.Companion;
            transactionDirectionModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // TransactionState maps PENDING 1, CONFIRMED 2, IN_TRANSIT 3, FAILED 4, REVERTED 5 and
        // REFUNDED 6.
        int[] transactionStateMap = new int[TransactionState.values().length];
        try {
            transactionStateMap[TransactionState.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateMap[TransactionState.CONFIRMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateMap[TransactionState.IN_TRANSIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateMap[TransactionState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateMap[TransactionState.REVERTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transactionStateMap[TransactionState.REFUNDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionDirectionModel = transactionStateMap;
        // Six fixed writes fill TransactionStateModel's indices 0 to 5.
        int[] transactionStateModelMap = new int[TransactionStateModel.values().length];
        try {
            transactionStateModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateModelCompanion companion = TransactionStateModel.Companion;
            transactionStateModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateModelCompanion companion = TransactionStateModel.Companion;
            transactionStateModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateModelCompanion companion = TransactionStateModel.Companion;
            transactionStateModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateModelCompanion companion = TransactionStateModel.Companion;
            transactionStateModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionStateModelCompanion companion = TransactionStateModel.Companion;
            transactionStateModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // TransactionType gets eighteen labels, from TRANSFER 1 to EARN_WITHDRAW 18. The STAKE_
        // constants take 5 through 11 in the order written.
        int[] transactionTypeMap = new int[TransactionType.values().length];
        try {
            transactionTypeMap[TransactionType.TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.TRANSFER_NFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.TOKEN_APPROVAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_DELEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_UNDELEGATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_REWARDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_REDELEGATE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_WITHDRAW.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_FREEZE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.STAKE_UNFREEZE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.ASSET_ACTIVATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.SMART_CONTRACT_CALL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.PERPETUAL_OPEN_POSITION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.PERPETUAL_CLOSE_POSITION.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.PERPETUAL_MODIFY_POSITION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.EARN_DEPOSIT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            transactionTypeMap[TransactionType.EARN_WITHDRAW.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransactionStateModel = transactionTypeMap;
        // Eighteen fixed writes cover TransactionTypeModel's indices 0 to 17.
        int[] transactionTypeModelMap = new int[TransactionTypeModel.values().length];
        try {
            transactionTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            transactionTypeModelMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            TransactionTypeModelCompanion companion = TransactionTypeModel.Companion;
            // Index 17 gets 18, the last TransactionTypeModel entry.
            transactionTypeModelMap[17] = 18;
        } catch (NoSuchFieldError e) {}
        // VerificationStatus maps VERIFIED 1, UNVERIFIED 2 and SUSPICIOUS 3.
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
        $SwitchMap$unnamed$TransactionTypeModel = verificationStatusMap;
        // Three fixed writes fill VerificationStatusModel.
        int[] verificationStatusModelMap = new int[VerificationStatusModel.values().length];
        try {
            verificationStatusModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VerificationStatusModelCompanion companion = VerificationStatusModel.Companion;
            verificationStatusModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VerificationStatusModelCompanion companion = VerificationStatusModel.Companion;
            verificationStatusModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // WalletConnectionState maps STARTED 1, ACTIVE 2 and EXPIRED 3.
        int[] walletConnectionStateMap = new int[WalletConnectionState.values().length];
        try {
            walletConnectionStateMap[WalletConnectionState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletConnectionStateMap[WalletConnectionState.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            walletConnectionStateMap[WalletConnectionState.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VerificationStatusModel = walletConnectionStateMap;
        // Three fixed writes fill WalletConnectionStateModel.
        int[] walletConnectionStateModelMap = new int[WalletConnectionStateModel.values().length];
        try {
            walletConnectionStateModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletConnectionStateModelCompanion companion = WalletConnectionStateModel.Companion;
            walletConnectionStateModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WalletConnectionStateModelCompanion companion = WalletConnectionStateModel.Companion;
            walletConnectionStateModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // WalletConnectionVerificationStatus maps VERIFIED 1, UNKNOWN 2, INVALID 3 and MALICIOUS
        // 4. VERIFIED also gets 1 in VerificationStatus, but the two live in separate arrays.
        int[] walletConnectionVerificationStatusMap = new int[WalletConnectionVerificationStatus.values().length];
        try {
            walletConnectionVerificationStatusMap[WalletConnectionVerificationStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletConnectionVerificationStatusMap[WalletConnectionVerificationStatus.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            walletConnectionVerificationStatusMap[WalletConnectionVerificationStatus.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            walletConnectionVerificationStatusMap[WalletConnectionVerificationStatus.MALICIOUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Four fixed writes cover indices 0 to 3.
        int[] walletConnectionVerificationStatusModelMap = new int[WalletConnectionVerificationStatusModel.values().length];
        try {
            walletConnectionVerificationStatusModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletConnectionVerificationStatusModelCompanion companion = WalletConnectionVerificationStatusModel.Companion;
            walletConnectionVerificationStatusModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WalletConnectionVerificationStatusModelCompanion companion = WalletConnectionVerificationStatusModel.Companion;
            walletConnectionVerificationStatusModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WalletConnectionVerificationStatusModelCompanion companion = WalletConnectionVerificationStatusModel.Companion;
            walletConnectionVerificationStatusModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // WalletSource maps CREATE to 1 and IMPORT to 2.
        int[] walletSourceMap = new int[WalletSource.values().length];
        try {
            walletSourceMap[WalletSource.CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletSourceMap[WalletSource.IMPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WalletConnectionStateModel = walletSourceMap;
        // Two fixed writes fill WalletSourceModel.
        int[] walletSourceModelMap = new int[WalletSourceModel.values().length];
        try {
            walletSourceModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletSourceModelCompanion companion = WalletSourceModel.Companion;
            walletSourceModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // WalletType maps MULTICOIN 1, SINGLE 2, PRIVATE_KEY 3 and VIEW 4.
        int[] walletTypeMap = new int[WalletType.values().length];
        try {
            walletTypeMap[WalletType.MULTICOIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            walletTypeMap[WalletType.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            walletTypeMap[WalletType.PRIVATE_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            walletTypeMap[WalletType.VIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WalletSourceModel = walletTypeMap;
        // Four fixed writes fill WalletTypeModel, the last table built in the initializer.
        int[] walletTypeModelMap = new int[WalletTypeModel.values().length];
        try {
            walletTypeModelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WalletTypeModelCompanion companion = WalletTypeModel.Companion;
            walletTypeModelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WalletTypeModelCompanion companion = WalletTypeModel.Companion;
            walletTypeModelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WalletTypeModelCompanion companion = WalletTypeModel.Companion;
            // This is the final write of the static block: index 3 gets 4. Once it completes,
            // class initialization finishes, and threads waiting on it may read the fields.
            walletTypeModelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
