/*
 * A restart lambda that calls AssetIconKt.ResourceImage again with the index, alpha, enabled flag
 * and modifier it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconRenderLambda implements Function2 {
   public final int index;
   public final float alpha;
   public final boolean enabled;
   public final Modifier modifier;
   public final int changed;

   public IconRenderLambda(final int index, final float alpha, final boolean enabled, final Modifier modifier, final int changed) {
      this.index = index;
      this.alpha = alpha;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      // The low bit is ORed into the captured change mask before updateChangedFlags converts it
      // for the new call; the second argument is only unboxed.
      AssetIconKt.ResourceImage(this.index, this.alpha, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
      return Unit.INSTANCE;
   }
}
