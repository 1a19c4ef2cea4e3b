/*
 * Casts a fixed set of Object slots back to typed values and emits one screen's content into a
 * Compose Composer, with the branch chosen by kind. The first two invoke arguments are a receiver
 * and an argument: a Boolean flag for kinds 0 and 1, and a layout scope and holder for the rest.
 * The last two are the Composer and a change bitmask. Each branch decides from the bitmask whether
 * to run or skip its group. It keeps callbacks in the Composer's remembered slots so they are
 * rebuilt only when their inputs change. Each constructor places its arguments in particular
 * slots, and the matching branch reads them back from those slots, so the two must stay in step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import android.content.Context;

import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel;
import com.brireria.android.features.stake.viewmodels.EarnViewModel;
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel;

import java.util.List;

import uniffi.gemstone.GemAmountField;
import uniffi.gemstone.GemAssetIcon;
import uniffi.gemstone.GemInfoTopic;
import uniffi.gemstone.GemPerpetualDefaults;
import uniffi.gemstone.GemPerpetualPickers;
import uniffi.gemstone.GemStakeValidatorOptions;
import uniffi.gemstone.GemVerifyPhraseViewState;
import androidx.compose.runtime.State;

// Composable content lambda shared by several screens; kind selects which body runs.
public final class ScreenLambda2 implements Function4 {
   /**
    * Set to 1, 2 and 3 by the typed constructors. Only the general constructor can set 0 or any
    * other value, and any value outside 0 to 3 runs the default branch.
    */
   public final byte kind;
   /**
    * Nine untyped slots whose meaning depends on kind. For example, capture2 holds openStake for
    * kind 2, reportError for kind 3 and goBack for kind 0.
    */
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   public final Object capture5;
   public final Object capture6;
   public final Object capture7;
   public final Object capture8;
   public final Object capture9;

   /**
    * Kind 1, wallet creation: the parameters fill slots 1 to 9 in order, which matches the casts
    * in case 1.
    */
   public ScreenLambda2(final CreateWalletViewModel viewModel, final Function0 handleError, final MutableState phraseState, final Context context, final Function0 navigate, final MutableState wordsCountState, final MutableState selectedState, final MutableState rowsState, final MutableState errorState) {
      super();
      this.kind = 1;
      this.capture1 = viewModel;
      this.capture2 = handleError;
      this.capture3 = phraseState;
      this.capture4 = context;
      this.capture5 = navigate;
      this.capture6 = wordsCountState;
      this.capture7 = selectedState;
      this.capture8 = rowsState;
      this.capture9 = errorState;
   }

   /**
    * Kind 2, earn screen: openStake goes to slot 2 and the three states go to slots 3 to 5, as
    * case 2 expects.
    */
   public ScreenLambda2(final EarnViewModel viewModel, final MutableState refreshingState, final MutableState validatorsState, final MutableState delegationsState, final Context context, final OpenAmountReference openStake, final ActionHandler actionHandler, final ValueCallback2 openAsset, final AssetInfoBox openValidatorInfo) {
      super();
      this.kind = 2;
      this.capture1 = viewModel;
      this.capture3 = refreshingState;
      this.capture4 = validatorsState;
      this.capture5 = delegationsState;
      this.capture6 = context;
      this.capture2 = openStake;
      this.capture7 = actionHandler;
      this.capture8 = openAsset;
      this.capture9 = openValidatorInfo;
   }

   /**
    * General form, used for kind 0 and for the default branch. Its parameters fill slots in the
    * order 1, 4, 5, 6, 2, 3, 7, 8, 9, so callers must pass values in that order.
    */
   public ScreenLambda2(final Object capture1, final Object capture4, final Object capture5, final Object capture6, final LambdaFunction capture2, final Object capture3, final Object capture7, final Object capture8, final Object capture9, final byte kind) {
      super();
      this.kind = kind;
      this.capture1 = capture1;
      this.capture4 = capture4;
      this.capture5 = capture5;
      this.capture6 = capture6;
      this.capture2 = capture2;
      this.capture3 = capture3;
      this.capture7 = capture7;
      this.capture8 = capture8;
      this.capture9 = capture9;
   }

   /**
    * Kind 3: navigator goes to slot 1 and listState to slot 3, which matches the casts in case 3.
    */
   public ScreenLambda2(final MutableState listState, final Function1 navigator, final Interactor assetInteractor, final MutableState addressState, final MutableState selectedState, final Interactor detailsInteractor, final MutableState statusState, final Function0 reportError, final MutableState mutableState) {
      super();
      this.kind = 3;
      this.capture3 = listState;
      this.capture1 = navigator;
      this.capture4 = assetInteractor;
      this.capture5 = addressState;
      this.capture6 = selectedState;
      this.capture8 = detailsInteractor;
      this.capture9 = statusState;
      this.capture2 = reportError;
      this.capture7 = mutableState;
   }

   /**
    * Each branch either emits its content or calls skipToGroupEnd, and every branch returns Unit.
    * A kind whose slots were filled for another branch would fail at the casts.
    */
   @Override
   public final Object invoke(final Object receiver, final Object argument, final Object composerObject, final Object changedObject) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      // rememberedValue returns this sentinel when nothing is stored yet. Each remember block
      // compares against it so that it builds its callback on the first composition.
      Object empty = Composer.Companion.getEmpty();
      Object capture9 = this.capture9;
      Object capture8 = this.capture8;
      Object capture7 = this.capture7;
      Object capture3 = this.capture3;
      Object capture2 = this.capture2;
      Object capture6 = this.capture6;
      Object capture5 = this.capture5;
      Object capture4 = this.capture4;
      Object capture1 = this.capture1;
      switch (kind) {
         case 0: {
            AmountViewModel vm = (AmountViewModel)capture1;
            AssetIdValue assetId = (AssetIdValue)capture4;
            TransferHandler actionHandler = (TransferHandler)capture5;
            AmountHolder holder = (AmountHolder)capture6;
            Function0 goBack = (Function0)capture2;
            State validatorState = (State)capture3;
            MutableState addressState = (MutableState)capture7;
            State amountState = (MutableState)capture8;
            MutableState contentState = (MutableState)capture9;
            boolean visible = (Boolean)argument;
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            // The argument's change state sits in bits 4 and 5 (mask 48). If the caller left them
            // unset, the Composer is asked, and 32 (changed) or 16 (unchanged) is recorded.
            if ((changed & 48) == 0) {
               changed |= composer.changed(visible) ? 32 : 16;
            }

            // The body is skipped only when the masked bits equal 144, meaning bit 7 and bit 4
            // (the unchanged mark) are set and bit 0 is clear. For example, changed = 144 gives
            // false, while changed = 32 gives 32 & 145 = 0, so the body runs.
            if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
               // The validator picker replaces the amount form only when visible is true and a
               // validator exists. The state is read again below, and a null result emits an empty
               // group under a different key.
               if (visible && (StakeValidatorState)validatorState.getValue() != null) {
                  // Group keys are fixed integers that must stay the same across recompositions so
                  // the Composer can match each group with its stored slots.
                  composer.startReplaceGroup(-1515518723);
                  StakeValidatorState validator = (StakeValidatorState)validatorState.getValue();
                  if (validator == null) {
                     composer.startReplaceGroup(-1515518724);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1515518723);
                     GemStakeValidatorOptions options = validator.options;
                     String validatorId = validator.validatorId;
                     boolean vmChanged = composer.changedInstance(vm);
                     Object onSelect = composer.rememberedValue();
                     // The selection callback is rebuilt on the first run or when vm is a
                     // different instance. Otherwise the stored lambda is reused, so the child
                     // receives a stable reference.
                     if (vmChanged || onSelect == empty) {
                        onSelect = new ModelLambda(vm, addressState, (byte)8);
                        composer.updateRememberedValue(onSelect);
                     }

                     Function1 selectCallback = (Function1)onSelect;
                     Object onDismiss = composer.rememberedValue();
                     // This callback has no change check besides the sentinel, so it is built once
                     // on the first composition and then reused.
                     if (onDismiss == empty) {
                        onDismiss = new StateLambda(addressState, (byte)18);
                        composer.updateRememberedValue(onDismiss);
                     }

                     ValidatorComposables.validatorOptions(options, validatorId, selectCallback, (Function0)onDismiss, composer, 3072);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1515044826);
                  // Every field is read through amountState.getValue() inside this composition, so
                  // each read sees the state's current value at that point.
                  String title = ((AmountUiState)amountState.getValue()).title;
                  String value = (String)vm.amountText.getValue();
                  GemAmountField amountField = ((AmountUiState)amountState.getValue()).amountField;
                  GemAssetIcon assetIcon = ((AmountUiState)amountState.getValue()).assetIcon;
                  AmountFieldRef amountFieldRef = vm.amountFieldRef;
                  boolean isEnabled = ((AmountUiState)amountState.getValue()).isEnabled;
                  boolean isReadonly = ((AmountUiState)amountState.getValue()).isReadonly;
                  boolean isLoading = ((AmountUiState)amountState.getValue()).isLoading;
                  boolean isError = ((AmountUiState)amountState.getValue()).isError;
                  String infoText = ((AmountUiState)amountState.getValue()).infoText;
                  GemInfoTopic infoTopic = ((AmountUiState)amountState.getValue()).infoTopic;
                  String amountText = ((AmountUiState)amountState.getValue()).amountText;
                  String errorText = ((AmountUiState)amountState.getValue()).errorText;
                  String availableText = ((AmountUiState)amountState.getValue()).availableText;
                  StateRow alertState = ((AmountUiState)amountState.getValue()).alertState;
                  // The non-short-circuit | makes every changed call run and record its value in
                  // the Composer. With ||, the calls after the first change would be skipped and
                  // the stored slots would shift.
                  boolean actionChanged = composer.changedInstance(vm) | composer.changed(actionHandler) | composer.changed(holder) | composer.changed(assetId) | composer.changed(goBack);
                  Object onAction = composer.rememberedValue();
                  if (actionChanged || onAction == empty) {
                     TransactionLambda action = new TransactionLambda(vm, actionHandler, holder, assetId, goBack, (byte)1);
                     composer.updateRememberedValue(action);
                     onAction = action;
                  }

                  // The content slot is a lambda kept by rememberLambda under a fixed key. It
                  // carries vm and three of the states.
                  AmountScreen.show(title, value, amountField, assetId, assetIcon, amountFieldRef, isEnabled, isReadonly, isLoading, isError, infoText, infoTopic, amountText, errorText, availableText, alertState, (Function1)onAction, ComposableLambdas.rememberLambda(-1629028366, new AmountContentLambda(vm, amountState, addressState, contentState, (byte)4), composer), composer, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            CreateWalletViewModel viewModel = (CreateWalletViewModel)capture1;
            Function0 handleError = (Function0)capture2;
            State phraseState = (State)capture3;
            Context ctx = (Context)capture4;
            Function0 navigate = (Function0)capture5;
            State wordsCountState = (State)capture6;
            State selectedState = (State)capture7;
            State rowsState = (State)capture8;
            State errorState = (State)capture9;
            boolean verifying = (Boolean)argument;
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            if ((changed & 48) == 0) {
               changed |= composer.changed(verifying) ? 32 : 16;
            }

            if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
               // verifying chooses between the word-verification step and the phrase display.
               if (verifying) {
                  composer.startReplaceGroup(-1402151374);
                  GemVerifyPhraseViewState phrase = (GemVerifyPhraseViewState)phraseState.getValue();
                  // No phrase state yet: an empty group keeps the group structure the same, and
                  // nothing is shown.
                  if (phrase == null) {
                     composer.startReplaceGroup(-1402151375);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1402151374);
                     List words = (List)wordsCountState.getValue();
                     List selected = (List)selectedState.getValue();
                     boolean pickChanged = composer.changedInstance(viewModel);
                     Object onPickWord = composer.rememberedValue();
                     if (pickChanged || onPickWord == empty) {
                        // A function reference to a viewModel method. Its leading arity of 1
                        // matches the single Int parameter in the signature string onPickWord(I)Z.
                        onPickWord = new StateUpdateLambda2(1, viewModel, CreateWalletViewModel.class, "onPickWord", "onPickWord(I)Z", 0, (byte)23);
                        composer.updateRememberedValue(onPickWord);
                     }

                     Function1 pickCallback = (Function1)onPickWord;
                     // The action depends on ctx, viewModel and navigate, so a change to any of
                     // them rebuilds it.
                     boolean actionChanged = composer.changedInstance(ctx) | composer.changedInstance(viewModel) | composer.changed(navigate);
                     Object onAction = composer.rememberedValue();
                     if (actionChanged || onAction == empty) {
                        onAction = new TaggedAction(ctx, viewModel, navigate, (byte)19);
                        composer.updateRememberedValue(onAction);
                     }

                     Function0 actionCallback = (Function0)onAction;
                     boolean dismissChanged = composer.changedInstance(viewModel);
                     Object onDismiss = composer.rememberedValue();
                     if (dismissChanged || onDismiss == empty) {
                        onDismiss = new FunctionReference2(0, viewModel, CreateWalletViewModel.class, "dismissSafeMessage", "dismissSafeMessage()V", 0, (byte)10);
                        composer.updateRememberedValue(onDismiss);
                     }

                     PhraseComposables.verifyPhrase(phrase, words, selected, pickCallback, actionCallback, (Function0)onDismiss, composer, 0);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else {
                  if (verifying) {
                     throw JsonWriterHelper.illegalState(composer, 1617335899, false);
                  }

                  composer.startReplaceGroup(1617352195);
                  // The non-verifying branch reads the phrase rows and the error text from their
                  // states, and wires copy and confirm to viewModel method references that are
                  // rebuilt only when viewModel changes.
                  List phraseWords = (List)rowsState.getValue();
                  boolean copyChanged = composer.changedInstance(viewModel);
                  Object onCopy = composer.rememberedValue();
                  if (copyChanged || onCopy == empty) {
                     onCopy = new FunctionReference2(0, viewModel, CreateWalletViewModel.class, "phraseCopy", "phraseCopy()Luniffi/gemstone/GemCopy;", 0, (byte)11);
                     composer.updateRememberedValue(onCopy);
                  }

                  Function0 copyCallback = (Function0)onCopy;
                  String error = (String)errorState.getValue();
                  boolean confirmChanged = composer.changedInstance(viewModel);
                  Object onConfirm = composer.rememberedValue();
                  if (confirmChanged || onConfirm == empty) {
                     onConfirm = new FunctionReference2(0, viewModel, CreateWalletViewModel.class, "confirmPhrase", "confirmPhrase()V", 0, (byte)12);
                     composer.updateRememberedValue(onConfirm);
                  }

                  PhraseComposables.secretPhrase(phraseWords, copyCallback, error, (Function0)onConfirm, handleError, composer, 0);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            EarnViewModel earnVM = (EarnViewModel)capture1;
            State refreshingState = (State)capture3;
            State validatorsState = (State)capture4;
            State delegationsState = (State)capture5;
            Context ctx = (Context)capture6;
            OpenAmountReference openStake = (OpenAmountReference)capture2;
            ActionHandler actionHandler = (ActionHandler)capture7;
            ValueCallback2 openAsset = (ValueCallback2)capture8;
            AssetInfoBox openValidatorInfo = (AssetInfoBox)capture9;
            LayoutScope itemScope = (LayoutScope)receiver;
            ScopeHolder holderScope = (ScopeHolder)argument;
            Composer composer = (Composer)composerObject;
            // receiver and argument are a layout scope and a holder. TextJoiner.resolve derives
            // the dirty mask from the incoming changed value and both of these objects.
            int dirty = TextJoiner.resolve((Integer)changedObject, itemScope, holderScope);
            // Mask 129 checks only bits 0 and 7. The body is skipped when dirty & 129 equals 128,
            // meaning bit 7 is set and bit 0 is clear, subject to shouldExecute.
            if (composer.shouldExecute((dirty & 129) != 128, dirty & 1)) {
               boolean refreshing = (Boolean)refreshingState.getValue();
               boolean vmChanged = composer.changedInstance(earnVM);
               Object onRefresh = composer.rememberedValue();
               // onRefresh is a zero-argument reference to EarnViewModel.onRefresh. It is rebuilt
               // only when earnVM is a different instance.
               if (vmChanged || onRefresh == empty) {
                  onRefresh = new FunctionReference2(0, earnVM, EarnViewModel.class, "onRefresh", "onRefresh()V", 0, (byte)15);
                  composer.updateRememberedValue(onRefresh);
               }

               // The pull-to-refresh container takes the current refreshing flag and a remembered
               // content lambda. That lambda carries the vm, the validator and delegation states,
               // the context and four action callbacks.
               RefreshLayouts.pullRefresh(refreshing, (Function0)onRefresh, null, null, 0L, ComposableLambdas.rememberLambda(1396762213, new EarnContentLambda(earnVM, validatorsState, delegationsState, ctx, openStake, actionHandler, openAsset, openValidatorInfo), composer), composer, 196608, 28);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            State listState = (State)capture3;
            Function1 navigator = (Function1)capture1;
            Interactor assetInteractor = (Interactor)capture4;
            State addressState = (State)capture5;
            State selectedState = (State)capture6;
            Interactor detailsInteractor = (Interactor)capture8;
            State statusState = (State)capture9;
            Function0 reportError = (Function0)capture2;
            MutableState mutableState = (MutableState)capture7;
            LayoutScope rowScope = (LayoutScope)receiver;
            ScopeHolder holderScope = (ScopeHolder)argument;
            Composer composer = (Composer)composerObject;
            int dirty = TextJoiner.resolve((Integer)changedObject, rowScope, holderScope);
            if (composer.shouldExecute((dirty & 129) != 128, dirty & 1)) {
               Modifier modifier = SizeModifiers.weight(Modifier.Companion, 1.0F);
               // The list content is rebuilt when any of these eight inputs changes, or on the
               // first composition. mutableState is passed to it but does not trigger a rebuild.
               boolean changed = composer.changed(listState) | composer.changed(navigator) | composer.changed(assetInteractor) | composer.changed(addressState) | composer.changed(selectedState) | composer.changed(detailsInteractor) | composer.changed(statusState) | composer.changed(reportError);
               Object content = composer.rememberedValue();
               if (changed || content == empty) {
                  ListLambda transitionItems = new ListLambda(navigator, mutableState, assetInteractor, detailsInteractor, listState, addressState, selectedState, statusState, reportError);
                  composer.updateRememberedValue(transitionItems);
                  content = transitionItems;
               }

               ListComposables.render(modifier, null, null, false, null, null, null, false, null, (Function1)content, composer, 6, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Runs for every kind outside 0 to 3, reading a list, callbacks, context, a banner kind
         // and perpetual pickers and defaults from the slots.
         default: {
            List items = (List)capture1;
            Function1 onSelect = (Function1)capture4;
            Context ctx = (Context)capture5;
            BannerKindGroup bannerKind = (BannerKindGroup)capture6;
            Function1 chain = (Function1)capture2;
            Function1 onOpenDeposit = (Function1)capture3;
            GemPerpetualPickers pickers = (GemPerpetualPickers)capture7;
            GemPerpetualDefaults defaults = (GemPerpetualDefaults)capture8;
            Function2 openPicker = (Function2)capture9;
            LayoutScope columnScope = (LayoutScope)receiver;
            ScopeHolder holderScope = (ScopeHolder)argument;
            Composer composer = (Composer)composerObject;
            int dirty = TextJoiner.resolve((Integer)changedObject, columnScope, holderScope);
            if (composer.shouldExecute((dirty & 129) != 128, dirty & 1)) {
               // bannerKind is compared through its ordinal() value, and ctx through
               // changedInstance. Any change among the nine inputs rebuilds the list content.
               boolean changed = composer.changed(items) | composer.changed(onSelect) | composer.changedInstance(ctx) | composer.changed(bannerKind.ordinal()) | composer.changed(chain) | composer.changed(onOpenDeposit) | composer.changed(pickers) | composer.changed(defaults) | composer.changed(openPicker);
               Object content = composer.rememberedValue();
               if (changed || content == empty) {
                  content = new ListLambda(items, onSelect, ctx, bannerKind, chain, onOpenDeposit, pickers, defaults, openPicker);
                  composer.updateRememberedValue(content);
               }

               ListComposables.render(null, null, null, false, null, null, null, false, null, (Function1)content, composer, 0, 511);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
