/*
 * Re-runs the EarnScreen composable with five captured arguments whenever Compose invokes it with
 * a Composer. Both kind branches make the same call, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.brireria.android.features.stake.viewmodels.EarnViewModel;

public final class EarnStakeInvoker implements Function2 {
   public final byte kind;
   public final OpenAmountReference openAmount;
   public final Function2 callback;
   public final ValueCallback2 valueCallback;
   public final Function0 action;
   public final EarnViewModel viewModel;

   /**
    * flags is accepted but not stored, and kind is kept only to pick a branch in invoke.
    */
   public EarnStakeInvoker(OpenAmountReference openAmount, Function2 callback, ValueCallback2 valueCallback, Function0 action, EarnViewModel viewModel, int flags, byte kind) {
      this.kind = kind;
      this.openAmount = openAmount;
      this.callback = callback;
      this.valueCallback = valueCallback;
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Unit is returned after the composable call because Function2 must return an Object.
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // The incoming changed value is ignored; updateChangedFlags(1) supplies the flags, so
            // every invocation passes EarnScreen the same value.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            EarnScreenKt.EarnScreen(this.openAmount, this.callback, this.valueCallback, this.action, this.viewModel, composer, changed);
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            EarnScreenKt.EarnScreen(this.openAmount, this.callback, this.valueCallback, this.action, this.viewModel, composer, changed);
            return unit;
         }
      }
   }
}
