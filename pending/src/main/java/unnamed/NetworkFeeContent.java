/*
 * Renders the body of a network-fee sheet inside a Compose layout scope, choosing among three
 * pages by the ordinal of the page held in feeRateState. Every page shows a title row with the two
 * fee callbacks. Page 0 then lists additional fees and fee rate rows, page 1 shows the custom fee
 * editor when a session and an estimate exist, and page 2 lists assets to pick from. Callbacks
 * handed to child composables are kept in remembered slots and rebuilt only when their inputs
 * change, so the order of the remember calls must stay the same on every pass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.List;

import uniffi.gemstone.FeeOption;
import uniffi.gemstone.GemCustomFeeEstimate;
import uniffi.gemstone.GemCustomFeeSession;
import uniffi.gemstone.GemFeeOptionItem;
import uniffi.gemstone.GemFeeRateRows;
import uniffi.gemstone.GemNetworkFeeScreen;

public final class NetworkFeeContent implements TriValueHandler {
   public final Function0 onFeeSelected;
   public final Function0 onEditFee;
   public final GemCustomFeeEstimate customFeeEstimate;
   public final GemNetworkFeeScreen feeScreen;
   public final ListItemModel selectedOption;
   public final FeeAssetItemState feeOptionState;
   public final Function1 onFeeRateChanged;
   public final Function0 onCustomFeeAction;
   /**
    * Holds the current FeeSheetPage; its ordinal picks both the title and the body.
    */
   public final StateHolder feeRateState;
   public final List feeRates;
   public final Function1 onAdditionalFeeChanged;
   /**
    * Holds the custom fee session, or null while none exists, in which case page 1 draws nothing.
    */
   public final StateHolder customFeeSession;

   public NetworkFeeContent(Function0 onFeeSelected, Function0 onEditFee, GemCustomFeeEstimate customFeeEstimate, GemNetworkFeeScreen feeScreen, ListItemModel selectedOption, FeeAssetItemState feeOptionState, Function1 onFeeRateChanged, Function0 onCustomFeeAction, StateHolder feeRateState, List feeRates, Function1 onAdditionalFeeChanged, StateHolder customFeeSession) {
      this.onFeeSelected = onFeeSelected;
      this.onEditFee = onEditFee;
      this.customFeeEstimate = customFeeEstimate;
      this.feeScreen = feeScreen;
      this.selectedOption = selectedOption;
      this.feeOptionState = feeOptionState;
      this.onFeeRateChanged = onFeeRateChanged;
      this.onCustomFeeAction = onCustomFeeAction;
      this.feeRateState = feeRateState;
      this.feeRates = feeRates;
      this.onAdditionalFeeChanged = onAdditionalFeeChanged;
      this.customFeeSession = customFeeSession;
   }

   @Override
   public final Object invoke(Object object, Object object2, Object object3) {
      LayoutScope layoutScope = (LayoutScope) object;
      Composer composer = (Composer) object2;
      int changed = (Integer) object3;
      // When bits 1-2 of changed carry no information about the layout scope, the composer is
      // asked: 4 if the scope changed, 2 if not. For example, changed 0 with an unchanged scope
      // gives 2.
      int flags = (changed & 6) == 0 ? changed | (composer.changed(layoutScope) ? 4 : 2) : changed;
      boolean showsOptions = true;
      // The body is skipped only when the masked flags equal 18, that is, bit 1 and bit 4 set and
      // bit 0 clear; bit 0 is passed on as well.
      if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
         StateHolder pageState = this.feeRateState;
         int ordinal = ((FeeSheetPage) pageState.getValue()).ordinal();
         AssetId selectedAsset = null;
         List rows = null;
         int titleRes;
         // Ordinal 0 titles the network fee, 1 the custom rate and 2 asset selection. Any other
         // ordinal reports a missing branch and returns null.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  WhenErrors.noBranchMatched();
                  return null;
               }
               titleRes = R.string.assets_select_asset;
            } else {
               titleRes = R.string.fee_rate_custom;
            }
         } else {
            titleRes = R.string.transfer_network_fee;
         }
         String title = StringResources.get(titleRes, composer);
         FeeSheetPage page = (FeeSheetPage) pageState.getValue();
         FeeSheetPage customFeePage = FeeSheetPage.CustomFee;
         GemCustomFeeEstimate estimate = this.customFeeEstimate;
         boolean enabled;
         // The custom fee page stays disabled until an estimate selection exists
         if (page == customFeePage && (estimate != null ? estimate.getSelection() : null) == null) {
            enabled = false;
         } else {
            enabled = true;
         }
         CustomFeeComposables.FeeInfoRow(title, this.onFeeSelected, this.onEditFee, enabled, composer, 0);
         int currentPage = ((FeeSheetPage) pageState.getValue()).ordinal();
         FeeAssetItemState itemState = this.feeOptionState;
         Function0 customFeeAction = this.onCustomFeeAction;
         // The empty sentinel marks a remembered slot that has never been written.
         Object empty = Composer.Companion.getEmpty();
         if (currentPage != 0) {
            if (currentPage != 1) {
               if (currentPage != 2) {
                  // Reached only for an ordinal outside 0 to 2.
                  throw ComposeErrors.unexpectedGroup(composer, -1408716875, false);
               }
               composer.startReplaceGroup(-1408680026);
               // With no fee option state, the asset list gets a null selection.
               if (itemState != null) {
                  selectedAsset = itemState.item.asset;
               }
               Function1 additionalFeeChanged = this.onAdditionalFeeChanged;
               // The asset callback is rebuilt on the first pass or when either wrapped lambda
               // changes.
               boolean invalid = composer.changed(additionalFeeChanged) | composer.changed(customFeeAction);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  remembered = new FeeSelectionHandler((byte) 1, customFeeAction, additionalFeeChanged);
                  composer.updateRememberedValue(remembered);
               }
               Function1 onAssetSelected = (Function1) remembered;
               CustomFeeComposables.FeeAssetList(this.feeRates, selectedAsset, onAssetSelected, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-719842154);
               StateHolder sessionState = this.customFeeSession;
               GemCustomFeeSession session = (GemCustomFeeSession) sessionState.getValue();
               // A null session still emits an empty group under its own key, so the two shapes
               // stay distinguishable.
               if (session == null) {
                  composer.startReplaceGroup(-719842155);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-719842154);
                  if (estimate == null) {
                     composer.startReplaceGroup(1562837090);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1562837091);
                     // Both updaters share the session and the state but differ by kind byte, 0
                     // and 1. Each remember reads the next slot, so swapping them would hand each
                     // one the other's cached object.
                     boolean invalid = composer.changed(sessionState) | composer.changed(session);
                     Object remembered = composer.rememberedValue();
                     if (invalid || remembered == empty) {
                        remembered = new CustomFeeUpdater(session, sessionState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                     }
                     Function1 firstUpdater = (Function1) remembered;
                     boolean invalidSecond = composer.changed(sessionState) | composer.changed(session);
                     Object rememberedSecond = composer.rememberedValue();
                     if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new CustomFeeUpdater(session, sessionState, (byte) 1);
                        composer.updateRememberedValue(rememberedSecond);
                     }
                     // flags & 0xe forwards only bits 1-3, the layout scope's change information.
                     CustomFeeComposables.CustomFeeContent(layoutScope, session, estimate, firstUpdater, (Function1) rememberedSecond, composer, flags & 0xe);
                     composer.endReplaceGroup();
                  }
                  composer.endReplaceGroup();
               }
               composer.endReplaceGroup();
            }
         } else {
            composer.startReplaceGroup(-1408716001);
            composer.startReplaceGroup(-1408714653);
            GemNetworkFeeScreen screen = this.feeScreen;
            Iterable additionalFees = screen.getAdditionalFees();
            // Capacity comes from sizeOrDefault on the additional fees, with 10 as its default.
            int capacity = CollectionUtils2.sizeOrDefault(additionalFees, 10);
            ArrayList additionalItems = new ArrayList<>(capacity);
            for (GemFeeOptionItem item : (Iterable<GemFeeOptionItem>) additionalFees) {
               FeeOption option = item.getOption();
               // Only the option mapped to case 1 becomes a row, labelled as account activation
               // with its formatted amount. Any other option reports a missing branch and returns
               // null.
               switch (GemSwitchMappings.$SwitchMap$uniffi$gemstone$FeeOption[option.ordinal()]) {
                  case 1:
                     {
                        String label = StringResources.get(R.string.banner_account_activation_title, composer);
                        String amount = FormatUtils.formatAmount(item.getAmount().getAmount());
                        additionalItems.add(new ListItemModel(label, null, null, null, null, null, amount, null, null, null, null, null,
                              null, null, null, 261630));
                        continue;
                     }
                  default:
                     WhenErrors.noBranchMatched();
                     return null;
               }
            }
            composer.endReplaceGroup();
            GemFeeRateRows rates = screen.getRates();
            // Without rates, the selector gets an empty row list, and options stay hidden unless
            // rates exist and ask to show them.
            if (rates != null) {
               rows = rates.getRows();
            }
            if (rows == null) {
               rows = EmptyItems.INSTANCE;
            }
            GemFeeRateRows ratesForOptions = screen.getRates();
            if (ratesForOptions == null || !ratesForOptions.getShowsOptions()) {
               showsOptions = false;
            }
            Function1 feeRateChanged = this.onFeeRateChanged;
            // The rate callback wraps the custom fee action and the rate change lambda with kind
            // byte 0. The page-2 callback uses kind 1 with the additional fee lambda.
            boolean invalid = composer.changed(feeRateChanged) | composer.changed(customFeeAction);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               remembered = new FeeSelectionHandler((byte) 0, customFeeAction, feeRateChanged);
               composer.updateRememberedValue(remembered);
            }
            Function1 onRateSelected = (Function1) remembered;
            boolean pageChanged = composer.changed(pageState);
            Object rememberedFirstAction = composer.rememberedValue();
            if (pageChanged || rememberedFirstAction == empty) {
               // There are two page actions over the same page state, kinds 21 and 22, each
               // rebuilt only when the page state changes.
               rememberedFirstAction = new StateUpdateAction(pageState, (byte) 21);
               composer.updateRememberedValue(rememberedFirstAction);
            }
            Function0 firstAction = (Function0) rememberedFirstAction;
            boolean pageChangedAgain = composer.changed(pageState);
            Object rememberedSecondAction = composer.rememberedValue();
            if (pageChangedAgain || rememberedSecondAction == empty) {
               rememberedSecondAction = new StateUpdateAction(pageState, (byte) 22);
               composer.updateRememberedValue(rememberedSecondAction);
            }
            Function0 secondAction = (Function0) rememberedSecondAction;
            // The additional fee rows, the selected option, the rate rows and the three callbacks
            // all go to one selector.
            CustomFeeComposables.FeeAssetSelector(additionalItems, this.selectedOption, rows, showsOptions, itemState, onRateSelected, firstAction, secondAction, composer, 0);
            composer.endReplaceGroup();
         }
      } else {
         // Skipped passes keep the previous output.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
