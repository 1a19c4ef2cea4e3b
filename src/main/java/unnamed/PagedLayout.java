/*
 * Replays a call to alertDialogImpl with arguments captured at construction, for when it is
 * invoked again with a composer. Only the first argument, the composer, is used; the second is
 * ignored, and the change and default flags come from the captured values instead. Each field goes
 * to alertDialogImpl in constructor order, so that order must match the callee's parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PagedLayout implements Function2 {
   public final Function0 onClick;
   /**
    * A composable lambda, passed second to alertDialogImpl.
    */
   public final ComposableLambda modifier;
   public final Modifier layoutStyle;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final Function2 supportingContent;
   public final Shape shape;
   public final long containerColor;
   public final long contentColor;
   public final long borderColor;
   public final long disabledColor;
   /**
    * A DialogProperties value, passed last before the composer.
    */
   public final DialogProperties contentPadding;
   /**
    * Change bits captured from the original call.
    */
   public final int changedFlags;
   public final int defaultFlags;

   @Override
   public final Object invoke(Object object, Object object2) {
      Composer composer = (Composer) object;
      // Bit 0 is set on the captured change flags before they pass through Bits.updateFlags; the
      // default flags pass through it without extra bits.
      int changed = Bits.updateFlags(this.changedFlags | 1);
      int defaults = Bits.updateFlags(this.defaultFlags);
      DialogComposables.alertDialogImpl(
         this.onClick,
         this.modifier,
         this.layoutStyle,
         this.leadingContent,
         this.trailingContent,
         this.supportingContent,
         this.shape,
         this.containerColor,
         this.contentColor,
         this.borderColor,
         this.disabledColor,
         this.contentPadding,
         composer,
         changed,
         defaults
      );
      return Unit.INSTANCE;
   }

   public PagedLayout(
      Function0 onClick,
      ComposableLambda modifier,
      Modifier layoutStyle,
      Function2 leadingContent,
      Function2 trailingContent,
      Function2 supportingContent,
      Shape shape,
      long containerColor,
      long contentColor,
      long borderColor,
      long disabledColor,
      DialogProperties contentPadding,
      int changedFlags,
      int defaultFlags
   ) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.layoutStyle = layoutStyle;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.contentPadding = contentPadding;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }
}
