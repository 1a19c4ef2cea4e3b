/*
 * Function of a Composer that calls ScreenKt.ScreenContent again with the snackbar data, modifier,
 * shape, five long values, flags and mask captured at construction. The Composer comes from its
 * first argument, and its second argument is ignored.
 */
package unnamed;


import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenContentLambda implements Function2 {
   public final SnackbarData config;
   public final Modifier actions;
   public final Shape theme;
   public final long width;
   public final long height;
   public final long padding;
   public final long spacing;
   public final long timeout;
   public final int flags;
   public final short mask;

   public ScreenContentLambda(SnackbarData config, Modifier actions, Shape theme, long width, long height, long padding, long spacing, long timeout, int flags, int mask) {
      this.config = config;
      this.actions = actions;
      this.theme = theme;
      this.width = width;
      this.height = height;
      this.padding = padding;
      this.spacing = spacing;
      this.timeout = timeout;
      this.flags = flags;
      // Stored as a short, so only the low 16 bits survive: for example, 0x10003 becomes 3.
      this.mask = (short)mask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The lowest bit of flags is set before the value is passed through Bits.updateChangedFlags.
      ScreenKt.ScreenContent(this.config, this.actions, this.theme, this.width, this.height, this.padding, this.spacing, this.timeout, (Composer)p1, Bits.updateChangedFlags(this.flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}
