/*
 * Captures the arguments of one of two composable render calls so they can be replayed later with
 * a Composer. The constructor used fixes variant: the first stores a column-scoped section with
 * texts, modifier, indicator and callbacks, the second stores confirm-transfer input, simulation
 * result, state and view model. Both share the Object-typed fields, and invoke casts them back to
 * the types its render call expects, so what a field holds depends on variant.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel;

import uniffi.gemstone.GemNameIndicator;
import uniffi.gemstone.SimulationResult;

public final class RenderActionFunction implements Function2 {
   /**
    * 0 from the first constructor, 1 from the second; invoke sends any value other than 0 to the
    * confirm-transfer render.
    */
   public final byte variant;
   public final Object scope;
   public final Object primary;
   public final Object secondary;
   public final Object extra;
   public final Object content;
   public final Object indicator;
   public final Function0 provider;
   public final Object target;
   public final Function1 onChange;
   public final Function1 onSelect;
   public final boolean enabled;
   public final int changed;
   public final short defaults;

   public RenderActionFunction(ColumnScope scope, String primary, String secondary, Function1 onChange, Modifier content, GemNameIndicator indicator, String extra, boolean enabled, Function1 onSelect, Function0 provider, Function0 target, int changed, int defaults) {
      this.variant = 0;
      this.scope = scope;
      this.primary = primary;
      this.secondary = secondary;
      this.onChange = onChange;
      this.content = content;
      this.indicator = indicator;
      this.extra = extra;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.provider = provider;
      this.target = target;
      this.changed = changed;
      // Narrowing keeps only the low 16 bits of the defaults mask; for example 0x10003 is stored
      // as 3.
      this.defaults = (short)defaults;
   }

   public RenderActionFunction(ConfirmTransferInput scope, SimulationResult primary, TransferState secondary, VoidAction extra, Function2 content, AssetId indicator, Function0 provider, Function1 onChange, Function1 onSelect, boolean enabled, ConfirmTransferViewModel target, int changed, int defaults) {
      this.variant = 1;
      this.scope = scope;
      this.primary = primary;
      this.secondary = secondary;
      this.extra = extra;
      this.content = content;
      this.indicator = indicator;
      this.provider = provider;
      this.onChange = onChange;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.target = target;
      this.changed = changed;
      this.defaults = (short)defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedParam) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      Object target = this.target;
      Object indicator = this.indicator;
      Object content = this.content;
      Object extra = this.extra;
      Object secondary = this.secondary;
      Object primary = this.primary;
      Object scope = this.scope;
      switch (variant) {
         case 0:
            // The stored mask is ORed with 1 before Bits.changedFlags converts it, so bit 0 is
            // always set on input; a stored 6 goes in as 7.
            Disposables.render((ColumnScope)scope, (String)primary, (String)secondary, this.onChange, (Modifier)content, (GemNameIndicator)indicator, (String)extra, this.enabled, this.onSelect, this.provider, (Function0)target, (Composer)composer, Bits.changedFlags(changed | 1), this.defaults);
            break;
         default:
            ConfirmTransferContent.render((ConfirmTransferInput)scope, (SimulationResult)primary, (TransferState)secondary, (VoidAction)extra, (Function2)content, (AssetId)indicator, this.provider, this.onChange, this.onSelect, this.enabled, (ConfirmTransferViewModel)target, (Composer)composer, Bits.changedFlags(changed | 1), this.defaults);
      }

      // Returns Unit in both variants.
      return unit;
   }
}
