/*
 * Composable three-argument lambda that draws a full-size LazyColumn, ignoring its scope argument.
 * The item-building lambda is remembered across recompositions. It is rebuilt only on the first
 * composition or when one of eight checked inputs changes. The captured interactor, actions,
 * states and view model are all passed through to AssetsResultsItemsLambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.brireria.android.features.wallet.viewmodels.AssetsResultsViewModel;
import androidx.compose.runtime.State;

public final class AssetsResultsContentLambda implements Function3 {
   public final Interactor interactor;
   public final Function1 action;
   public final MutableState scopeState1;
   public final MutableState scopeState;
   public final State loadingState;
   public final State pendingState;
   public final State successState;
   public final Function1 action1;
   public final State refreshingFlow;
   public final AssetsResultsViewModel viewModel;

   public AssetsResultsContentLambda(Interactor interactor, Function1 action, Function1 action1, MutableState scopeState1, MutableState scopeState, State refreshingFlow, State loadingState, State pendingState, State successState, AssetsResultsViewModel viewModel) {
      this.interactor = interactor;
      this.action = action;
      this.action1 = action1;
      this.scopeState1 = scopeState1;
      this.scopeState = scopeState;
      this.refreshingFlow = refreshingFlow;
      this.loadingState = loadingState;
      this.pendingState = pendingState;
      this.successState = successState;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body is skipped only when changed has bit 4 set and bit 0 clear.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F);
         // scopeState1 and scopeState are not checked, so if only they change, the remembered
         // lambda keeps its earlier references.
         boolean invalid = composer.changed(this.refreshingFlow);
         invalid |= composer.changed(this.action);
         invalid |= composer.changed(this.interactor);
         invalid |= composer.changed(this.loadingState);
         invalid |= composer.changed(this.pendingState);
         // The view model is compared with changedInstance, while the other inputs use changed.
         invalid |= composer.changedInstance(this.viewModel);
         invalid |= composer.changed(this.action1);
         invalid |= composer.changed(this.successState);
         Object content = composer.rememberedValue();
         // The Empty sentinel means nothing has been remembered yet, which is the case on first
         // composition.
         if (invalid || content == Composer.Companion.getEmpty()) {
            AssetsResultsItemsLambda itemsLambda = new AssetsResultsItemsLambda(this.interactor, this.action, this.action1, this.scopeState1, this.scopeState, this.refreshingFlow, this.loadingState, this.pendingState, this.successState, this.viewModel);
            composer.updateRememberedValue(itemsLambda);
            content = itemsLambda;
         }

         LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, (Function1)content, composer, 6, 510);
      } else {
         composer.skipToGroupEnd();
      }

      // Always returns Unit, whether the body ran or was skipped.
      return Unit.INSTANCE;
   }
}
