/*
 * Builds the amount entry screen as a restartable composable and resolves its AmountViewModel from
 * the current ViewModelStoreOwner unless the caller passes one. It collects the model's screen
 * state. With no asset it shows only a titled scene with a close action. Otherwise it keeps two
 * remembered flags that open a validator picker sheet and a details info sheet, and it ties back
 * presses to the picker. Every exit registers a restart lambda that carries the resolved model, so
 * recompositions reuse it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel;

import uniffi.gemstone.GemAmountExtras;

public abstract class AmountPickerKt {
   public static final void AmountPicker(Callback onClose, ImportHandler importHandler, ActionHandler actions, AmountViewModel viewModel, Composer composer, int changed) {
      composer.startRestartGroup(-1997222682);
      // Each parameter gets a changed flag pair: 4 or 2 for onClose, 32 or 16 for importHandler,
      // and 256 or 128 for actions. Bit 0x400 is always set for the view model slot. With all
      // three unchanged and bit 1 clear, dirty & 0x493 is 2+16+128+1024 = 1170, so the body can be
      // skipped.
      int dirty = changed | (composer.changed(onClose) ? 4 : 2) | (composer.changed(importHandler) ? 32 : 16) | (composer.changed(actions) ? 256 : 128) | 0x400;
      AmountViewModel currentModel;
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         composer.startDefaults();
         int dirtyDefaults;
         AmountViewModel resolvedModel;
         // Bit 1 of changed means the defaults were already evaluated, so the caller's viewModel
         // is reused. The defaults group is skipped, and the view model bits 0x1c00 are cleared in
         // both branches.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirty & ~0x1c00;
            resolvedModel = viewModel;
         } else {
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
            // Without a store owner no view model can be resolved, so composition of this screen
            // stops after the error is reported.
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // The factory and creation extras come from the owner, so the view model is scoped to
            // that owner's store.
            ViewModelProvider.Factory factory = HiltViewModels.factory(owner);
            CreationExtras extras = HiltViewModels.extras(owner);
            resolvedModel = (AmountViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AmountViewModel.class), owner, null, factory, extras, composer, 0, 0);
            dirtyDefaults = dirty & ~0x1c00;
         }

         composer.endDefaults();
         State state = StateCollectors.collectAsState(resolvedModel.screenState, composer);
         AssetInfo asset = ((AmountState) state.getValue()).asset;
         // The picker needs an asset. Until the state has one, only the title and close action are
         // drawn.
         if (asset == null) {
            composer.startReplaceGroup(-1078711788);
            Composables.simpleScene(((AmountState) state.getValue()).title, onClose, false, composer, dirtyDefaults << 3 & 0x70, 4);
            composer.endReplaceGroup();
            // This early exit closes the restart group itself and registers the restart. The
            // shared end at the bottom is not reached on this path.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new AmountPickerRestart(onClose, importHandler, actions, resolvedModel, changed, (byte) 0));
               return;
            }
            return;
         }

         composer.startReplaceGroup(519391647);
         composer.endReplaceGroup();
         // Remembered values are matched by call order. Moving these reads would hand one flag's
         // state to another. Both flags start false.
         Object remembered = composer.rememberedValue();
         Object empty = Composers.EMPTY;
         if (remembered == empty) {
            remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState sheetOpen = (MutableState) remembered;
         Object rememberedDetails = composer.rememberedValue();
         if (rememberedDetails == empty) {
            rememberedDetails = SnapshotStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedDetails);
         }

         MutableState detailsOpen = (MutableState) rememberedDetails;
         GemAmountExtras amountExtras = ((AmountState) state.getValue()).extras;
         GemAmountExtras.Validator validator;
         // Only Validator extras can allow selection. Null or any other extras subtype leaves
         // canSelect at 0.
         if (amountExtras instanceof GemAmountExtras.Validator) {
            validator = (GemAmountExtras.Validator) amountExtras;
         } else {
            validator = null;
         }

         int canSelect;
         if (validator != null && validator.getCanSelect()) {
            canSelect = 1;
         } else {
            canSelect = 0;
         }

         // Back is handled only while the picker is open and selectable. For example, sheetOpen
         // true with non-Validator extras gives false, and the press goes to outer handlers.
         boolean backEnabled = (Boolean) sheetOpen.getValue() && canSelect != 0;
         // The callback is created once over sheetOpen and reused on later recompositions.
         Object onBack = composer.rememberedValue();
         if (onBack == empty) {
            onBack = new StateToggle(sheetOpen, (byte) 16);
            composer.updateRememberedValue(onBack);
         }

         BackHandlers.backHandler(backEnabled, (Callback) onBack, composer, 48, 0);
         MutableState validators = StateCollectors.collectAsState(resolvedModel.validators, composer);
         // The sheet shows under the same condition as the back handler, so a sheet is never
         // visible without its back handling.
         Boolean sheetVisible = !((Boolean) sheetOpen.getValue()).booleanValue() || canSelect == 0 ? false : true;
         Object onDismissSheet = composer.rememberedValue();
         if (onDismissSheet == empty) {
            onDismissSheet = new SheetLambdas((byte) 6);
            composer.updateRememberedValue(onDismissSheet);
         }

         currentModel = resolvedModel;
         // The sheet content captures the model, the asset, the handlers, the collected validators
         // and both flags, so it can read and change the open states.
         Sheets.modalSheet(sheetVisible, null, (ValueCallback) onDismissSheet, null, "amount-validator-pick", null,
                 ComposableLambdas.remember(1995261379, new AmountPickerSheetContent(currentModel, asset, importHandler, actions, onClose, validators, sheetOpen, state, detailsOpen, (byte) 0), composer),
                 composer, 1597824, 42);
         AmountDetails details = currentModel.details;
         // Details are optional. With none, an empty group keeps the slot layout stable and no
         // info sheet is drawn.
         if (details == null) {
            composer.startReplaceGroup(-1075679338);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1075679337);
            boolean detailsVisible = (Boolean) detailsOpen.getValue();
            String detailsText = (String) currentModel.detailsText.getValue();
            Object onDismissDetails = composer.rememberedValue();
            if (onDismissDetails == empty) {
               onDismissDetails = new StateToggle(detailsOpen, (byte) 17);
               composer.updateRememberedValue(onDismissDetails);
            }

            InfoSheets.infoSheet(detailsVisible, details, detailsText, (Callback) onDismissDetails, composer, 3072);
            composer.endReplaceGroup();
         }
      } else {
         // When skipping, the passed viewModel stands, and the restart below carries it forward.
         composer.skipToGroupEnd();
         currentModel = viewModel;
      }

      // The restart lambda receives the resolved model and the original changed flags, so a re-run
      // skips view model lookup.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AmountPickerRestart(onClose, importHandler, actions, currentModel, changed, (byte) 1));
      }
   }
}
