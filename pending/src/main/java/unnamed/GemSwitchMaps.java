/*
 * Builds a set of lookup tables once, when the class is initialised, each turning a gemstone enum
 * constant's ordinal into a fixed case number starting at 1. Every table is sized from the enum's
 * values() at run time, and each constant is written in its own try block. A constant missing from
 * the loaded enum therefore leaves its slot at 0 while the other slots are still filled. Slots for
 * constants not listed also stay 0. A table is read as table[e.ordinal()], and every field is
 * assigned inside the static block, so the tables are filled before any reader sees them.
 */
package unnamed;

import uniffi.gemstone.GemAcquireOption;
import uniffi.gemstone.GemAmountKeyboard;
import uniffi.gemstone.GemAmountSymbolPlacement;
import uniffi.gemstone.GemAssetMenuIcon;
import uniffi.gemstone.GemAssetSectionKind;
import uniffi.gemstone.GemBannerButton;
import uniffi.gemstone.GemEmptyStateImage;
import uniffi.gemstone.GemFiatTransactionBadge;
import uniffi.gemstone.GemHeaderButtonKind;
import uniffi.gemstone.GemKeystoreAuthentication;
import uniffi.gemstone.GemNameIndicator;
import uniffi.gemstone.GemNoticeKind;
import uniffi.gemstone.GemPerpetualChartLineKind;
import uniffi.gemstone.GemPriceAlertToggle;
import uniffi.gemstone.GemRewardsIntroItem;
import uniffi.gemstone.GemSupportBubbleSide;
import uniffi.gemstone.GemSwapProgressMarker;
import uniffi.gemstone.GemSwapProgressStep;
import uniffi.gemstone.GemToastIcon;
import uniffi.gemstone.GemTransactionStateTone;
import uniffi.gemstone.GemValueTone;
import uniffi.gemstone.GemVerificationLevel;
import uniffi.gemstone.SwapPriceImpactType;
import uniffi.gemstone.VerificationStatus;

public abstract class GemSwitchMaps {
   /**
    * Each field is an int array indexed by ordinal, where 1 to n names a case and 0 means the
    * constant is not covered. Every reader of a field shares the same array.
    */
   public static final int[] $SwitchMap$uniffi$gemstone$GemSupportBubbleSide;
   public static final int[] $SwitchMap$uniffi$gemstone$GemAssetSectionKind;
   public static final int[] $SwitchMap$uniffi$gemstone$GemToastIcon;
   public static final int[] $SwitchMap$uniffi$gemstone$GemAssetMenuIcon;
   public static final int[] $SwitchMap$uniffi$gemstone$GemHeaderButtonKind;
   public static final int[] $SwitchMap$uniffi$gemstone$GemTransactionStateTone;
   public static final int[] $SwitchMap$uniffi$gemstone$GemValueTone;
   public static final int[] $SwitchMap$uniffi$gemstone$GemNoticeKind;
   public static final int[] $SwitchMap$uniffi$gemstone$GemAcquireOption;
   public static final int[] $SwitchMap$uniffi$gemstone$GemKeystoreAuthentication;
   public static final int[] $SwitchMap$unnamed$ow6;
   public static final int[] $SwitchMap$uniffi$gemstone$GemSwapProgressStep;
   public static final int[] $SwitchMap$uniffi$gemstone$GemRewardsIntroItem;
   public static final int[] $SwitchMap$uniffi$gemstone$GemVerificationLevel;
   public static final int[] $SwitchMap$uniffi$gemstone$GemEmptyStateImage;
   public static final int[] $SwitchMap$uniffi$gemstone$GemNameIndicator;
   public static final int[] $SwitchMap$uniffi$gemstone$GemAmountSymbolPlacement;
   public static final int[] $SwitchMap$uniffi$gemstone$GemAmountKeyboard;
   public static final int[] $SwitchMap$uniffi$gemstone$GemBannerButton;
   public static final int[] $SwitchMap$uniffi$gemstone$VerificationStatus;
   public static final int[] $SwitchMap$uniffi$gemstone$GemSwapProgressMarker;
   public static final int[] $SwitchMap$uniffi$gemstone$GemPriceAlertToggle;
   public static final int[] $SwitchMap$uniffi$gemstone$GemPerpetualChartLineKind;

   static {
      // The length comes from the enum at run time, so a GemSupportBubbleSide with two constants
      // gives a two-slot array. If constants are added, their slots stay 0 and indexing by ordinal
      // stays in range.
      int[] supportBubbleSide = new int[GemSupportBubbleSide.values().length];
      // If the loaded enum has no OUTGOING constant, NoSuchFieldError is raised. Catching it keeps
      // that slot at 0 and lets the rest of the block go on.
      try {
         // Example: if OUTGOING had ordinal 1 and INCOMING ordinal 0, the array would be {2, 1}.
         // Case numbers follow the order written here, not the enum's declared order.
         supportBubbleSide[GemSupportBubbleSide.OUTGOING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         supportBubbleSide[GemSupportBubbleSide.INCOMING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after every slot is written, so the table is complete when it
      // becomes visible.
      $SwitchMap$uniffi$gemstone$GemSupportBubbleSide = supportBubbleSide;
      // POPULAR gets 1, PINNED 2 and ASSETS 3; any further section kind added to the enum reads 0.
      int[] assetSectionKind = new int[GemAssetSectionKind.values().length];
      try {
         assetSectionKind[GemAssetSectionKind.POPULAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         assetSectionKind[GemAssetSectionKind.PINNED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         assetSectionKind[GemAssetSectionKind.ASSETS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemAssetSectionKind = assetSectionKind;
      // A toast icon outside PIN, UNPIN and PRICE_ALERT reads 0, which none of the listed
      // constants uses.
      int[] toastIcon = new int[GemToastIcon.values().length];
      try {
         toastIcon[GemToastIcon.PIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         toastIcon[GemToastIcon.UNPIN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         toastIcon[GemToastIcon.PRICE_ALERT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemToastIcon = toastIcon;
      // This table and the toast table both list PIN and UNPIN as 1 and 2, but each indexes by the
      // ordinals of its own enum.
      int[] assetMenuIcon = new int[GemAssetMenuIcon.values().length];
      try {
         assetMenuIcon[GemAssetMenuIcon.PIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         assetMenuIcon[GemAssetMenuIcon.UNPIN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         assetMenuIcon[GemAssetMenuIcon.HIDE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         assetMenuIcon[GemAssetMenuIcon.ADD_TO_WALLET.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         assetMenuIcon[GemAssetMenuIcon.COPY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemAssetMenuIcon = assetMenuIcon;
      // SEND is 1 and MORE is 7, following the order written. An ordinal past the last listed
      // constant is left at 0.
      int[] headerButtonKind = new int[GemHeaderButtonKind.values().length];
      try {
         headerButtonKind[GemHeaderButtonKind.SEND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         headerButtonKind[GemHeaderButtonKind.RECEIVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         headerButtonKind[GemHeaderButtonKind.BUY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         headerButtonKind[GemHeaderButtonKind.SWAP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         headerButtonKind[GemHeaderButtonKind.DEPOSIT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         headerButtonKind[GemHeaderButtonKind.WITHDRAW.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         headerButtonKind[GemHeaderButtonKind.MORE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemHeaderButtonKind = headerButtonKind;
      // REFUNDED gets 4 here, while the swap progress table further down gives its own REFUNDED 6,
      // so a number has meaning only within one table.
      int[] transactionStateTone = new int[GemTransactionStateTone.values().length];
      try {
         transactionStateTone[GemTransactionStateTone.PENDING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         transactionStateTone[GemTransactionStateTone.SUCCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         transactionStateTone[GemTransactionStateTone.ERROR.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         transactionStateTone[GemTransactionStateTone.REFUNDED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemTransactionStateTone = transactionStateTone;
      // Five tones run from PLAIN 1 to NEGATIVE 5, with WARNING at 4 between POSITIVE and
      // NEGATIVE.
      int[] valueTone = new int[GemValueTone.values().length];
      try {
         valueTone[GemValueTone.PLAIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         valueTone[GemValueTone.NEUTRAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         valueTone[GemValueTone.POSITIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         valueTone[GemValueTone.WARNING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         valueTone[GemValueTone.NEGATIVE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemValueTone = valueTone;
      // ERROR is 1 here, as in the name-indicator table, but WARNING is 2 here and 4 in the
      // value-tone table.
      int[] noticeKind = new int[GemNoticeKind.values().length];
      try {
         noticeKind[GemNoticeKind.ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         noticeKind[GemNoticeKind.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         noticeKind[GemNoticeKind.INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemNoticeKind = noticeKind;
      // BUY, SWAP and RECEIVE become 1, 2 and 3, while the header-button table numbers its own
      // BUY, SWAP and RECEIVE as 3, 4 and 2.
      int[] acquireOption = new int[GemAcquireOption.values().length];
      try {
         acquireOption[GemAcquireOption.BUY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         acquireOption[GemAcquireOption.SWAP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         acquireOption[GemAcquireOption.RECEIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemAcquireOption = acquireOption;
      // NONE is listed, so it takes 3 rather than 0; only a constant left out of this list reads
      // 0.
      int[] keystoreAuthentication = new int[GemKeystoreAuthentication.values().length];
      try {
         keystoreAuthentication[GemKeystoreAuthentication.BIOMETRICS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         keystoreAuthentication[GemKeystoreAuthentication.PASSCODE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         keystoreAuthentication[GemKeystoreAuthentication.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemKeystoreAuthentication = keystoreAuthentication;
      // The next three maps are built but never stored.
      int[] dualStateKind = new int[DualStateKind.values().length];
      try {
         // This table writes to the literal positions 0 and 1 rather than to ordinals, so the
         // first DualStateKind constant gets 1 and the second gets 2. It needs at least two
         // constants: a write past the end throws ArrayIndexOutOfBoundsException, which these
         // catch blocks do not handle.
         dualStateKind[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         DualStateKind.Companion companion = DualStateKind.Companion;
         // The Companion read sits inside the try, so a NoSuchFieldError from it skips the write
         // to slot 1.
         dualStateKind[1] = 2;
      } catch (NoSuchFieldError e) {}
      // The order written is POSITIVE 1, MEDIUM 2, HIGH 3 and LOW 4, so LOW takes the last number,
      // after HIGH.
      int[] swapPriceImpactType = new int[SwapPriceImpactType.values().length];
      try {
         swapPriceImpactType[SwapPriceImpactType.POSITIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         swapPriceImpactType[SwapPriceImpactType.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         swapPriceImpactType[SwapPriceImpactType.HIGH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         swapPriceImpactType[SwapPriceImpactType.LOW.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      int[] triStateKind = new int[TriStateKind.values().length];
      try {
         // Positions run backwards: slot 2 gets 1, slot 1 gets 2 and slot 0 gets 3. A
         // three-constant TriStateKind therefore gives {3, 2, 1}. At least three constants are
         // required, since slot 2 is written directly.
         triStateKind[2] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         TriStateKind.Companion companion = TriStateKind.Companion;
         triStateKind[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         TriStateKind.Companion companion = TriStateKind.Companion;
         // Each Companion read has its own try, so a failure for one slot does not stop the writes
         // to the others.
         triStateKind[0] = 3;
      } catch (NoSuchFieldError e) {}
      // PENDING is 1 and FAILED is 2; any other badge reads 0.
      int[] fiatTransactionBadge = new int[GemFiatTransactionBadge.values().length];
      try {
         fiatTransactionBadge[GemFiatTransactionBadge.PENDING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         fiatTransactionBadge[GemFiatTransactionBadge.FAILED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      // The table built from GemFiatTransactionBadge is stored under the ow6 field name as it
      // stands.
      $SwitchMap$unnamed$ow6 = fiatTransactionBadge;
      // Six steps run from COMPLETED 1 to REFUNDED 6. In the order written, WAITING comes at 3,
      // after PENDING.
      int[] swapProgressStep = new int[GemSwapProgressStep.values().length];
      try {
         swapProgressStep[GemSwapProgressStep.COMPLETED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressStep[GemSwapProgressStep.PENDING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressStep[GemSwapProgressStep.WAITING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressStep[GemSwapProgressStep.FAILED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressStep[GemSwapProgressStep.REVERTED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressStep[GemSwapProgressStep.REFUNDED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemSwapProgressStep = swapProgressStep;
      int[] rewardsIntroItem = new int[GemRewardsIntroItem.values().length];
      try {
         rewardsIntroItem[GemRewardsIntroItem.INVITE_FRIENDS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         rewardsIntroItem[GemRewardsIntroItem.EARN_POINTS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         rewardsIntroItem[GemRewardsIntroItem.GET_REWARDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemRewardsIntroItem = rewardsIntroItem;
      // GemVerificationLevel here and VerificationStatus further down give VERIFIED, UNVERIFIED
      // and SUSPICIOUS the same numbers 1, 2 and 3, but each table indexes by the ordinals of its
      // own enum.
      int[] verificationLevel = new int[GemVerificationLevel.values().length];
      try {
         verificationLevel[GemVerificationLevel.VERIFIED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         verificationLevel[GemVerificationLevel.UNVERIFIED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         verificationLevel[GemVerificationLevel.SUSPICIOUS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemVerificationLevel = verificationLevel;
      // This is the largest table, with ten images from NFTS 1 to SUPPORT 10. An eleventh constant
      // in the enum would read 0.
      int[] emptyStateImage = new int[GemEmptyStateImage.values().length];
      try {
         emptyStateImage[GemEmptyStateImage.NFTS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.PRICE_ALERTS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.CONTACTS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.ACTIVITY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.STAKE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.WALLET_CONNECT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.NOTIFICATIONS.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.SEARCH.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.WALLET.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         emptyStateImage[GemEmptyStateImage.SUPPORT.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemEmptyStateImage = emptyStateImage;
      // ERROR is 1, LOADING 2 and SUCCESS 3, which differs from the transaction tones, where
      // SUCCESS is 2 and ERROR is 3.
      int[] nameIndicator = new int[GemNameIndicator.values().length];
      try {
         nameIndicator[GemNameIndicator.ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         nameIndicator[GemNameIndicator.LOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         nameIndicator[GemNameIndicator.SUCCESS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemNameIndicator = nameIndicator;
      // Like the keyboard, banner-button and price-alert-toggle tables, this one has only the
      // cases 1 and 2.
      int[] amountSymbolPlacement = new int[GemAmountSymbolPlacement.values().length];
      try {
         amountSymbolPlacement[GemAmountSymbolPlacement.LEADING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         amountSymbolPlacement[GemAmountSymbolPlacement.TRAILING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemAmountSymbolPlacement = amountSymbolPlacement;
      int[] amountKeyboard = new int[GemAmountKeyboard.values().length];
      try {
         amountKeyboard[GemAmountKeyboard.DECIMAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         amountKeyboard[GemAmountKeyboard.WHOLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemAmountKeyboard = amountKeyboard;
      int[] bannerButton = new int[GemBannerButton.values().length];
      try {
         bannerButton[GemBannerButton.BUY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         bannerButton[GemBannerButton.RECEIVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemBannerButton = bannerButton;
      int[] verificationStatus = new int[VerificationStatus.values().length];
      try {
         verificationStatus[VerificationStatus.VERIFIED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         verificationStatus[VerificationStatus.UNVERIFIED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         verificationStatus[VerificationStatus.SUSPICIOUS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$VerificationStatus = verificationStatus;
      // Markers CHECK through DOTS take 1 to 5. SWAP is 3 here, while the acquire-option table
      // gives its own SWAP 2.
      int[] swapProgressMarker = new int[GemSwapProgressMarker.values().length];
      try {
         swapProgressMarker[GemSwapProgressMarker.CHECK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressMarker[GemSwapProgressMarker.CROSS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressMarker[GemSwapProgressMarker.SWAP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressMarker[GemSwapProgressMarker.SPINNER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         swapProgressMarker[GemSwapProgressMarker.DOTS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemSwapProgressMarker = swapProgressMarker;
      int[] priceAlertToggle = new int[GemPriceAlertToggle.values().length];
      try {
         priceAlertToggle[GemPriceAlertToggle.ENABLED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         priceAlertToggle[GemPriceAlertToggle.DISABLED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$uniffi$gemstone$GemPriceAlertToggle = priceAlertToggle;
      int[] perpetualChartLineKind = new int[GemPerpetualChartLineKind.values().length];
      try {
         perpetualChartLineKind[GemPerpetualChartLineKind.ENTRY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         perpetualChartLineKind[GemPerpetualChartLineKind.LIQUIDATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         perpetualChartLineKind[GemPerpetualChartLineKind.STOP_LOSS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         perpetualChartLineKind[GemPerpetualChartLineKind.TAKE_PROFIT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // This is the last assignment, so class initialisation finishes once this chart-line table
      // is stored.
      $SwitchMap$uniffi$gemstone$GemPerpetualChartLineKind = perpetualChartLineKind;
   }
}
