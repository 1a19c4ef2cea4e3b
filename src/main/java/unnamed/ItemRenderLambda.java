/*
 * A restart lambda for ItemComposables.Item. It captures every argument of one call and, when the
 * Compose runtime invokes it with a Composer, calls Item again with the same values. The original
 * change mask is reused with its low bit set and passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemRenderLambda implements Function2 {
   public final boolean enabled;
   public final Function0 content;
   public final Modifier modifier;
   public final PullToRefreshState shape;
   public final Alignment colors;
   public final Function3 hoverState;
   public final boolean checked;
   public final float elevation;
   public final ComposableLambda sliderState;
   public final int changed;

   /**
    * Arguments are stored in the order Item takes them, and invoke passes them back in that same
    * order; reordering either side changes which value reaches which parameter.
    */
   public ItemRenderLambda(final boolean enabled, final Function0 content, final Modifier modifier, final PullToRefreshState shape, final Alignment colors, final Function3 hoverState, final boolean checked, final float elevation, final ComposableLambda sliderState, final int changed) {
      this.enabled = enabled;
      this.content = content;
      this.modifier = modifier;
      this.shape = shape;
      this.colors = colors;
      this.hoverState = hoverState;
      this.checked = checked;
      this.elevation = elevation;
      this.sliderState = sliderState;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      // A ClassCastException follows if the first argument is not a Composer or the second is not
      // an Integer.
      final Composer composer = (Composer)o;
      ((Integer)o2).intValue();
      ItemComposables.Item(this.enabled, this.content, this.modifier, this.shape, this.colors, this.hoverState, this.checked, this.elevation, this.sliderState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
      return Unit.INSTANCE;
   }
}
