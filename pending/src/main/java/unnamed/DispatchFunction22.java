/*
 * Holds a colour and two captured values and, when Compose calls invoke with a Composer and a
 * changed-flags integer, runs one of three composable bodies picked by kind. Kind 0 renders the
 * captured content with the theme's labelLarge text style and the colour. Kind 1 passes text,
 * action and colour straight to TextAction. Any other kind shows a clickable item labelled with
 * the text, whose click action is remembered per SnackbarData key. Fields are set once in a
 * constructor and only read by invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchFunction22 implements Function2 {
   // Selects which composable body invoke() runs
   public final byte kind;
   public final long color;
   public final Object first;
   public final Object second;

   public DispatchFunction22(long color, Object first, Object second, byte kind) {
      this.kind = kind;
      this.color = color;
      this.first = first;
      this.second = second;
   }

   /**
    * Always builds a kind 1 instance, so invoke calls TextAction with these values; flags is not
    * stored.
    */
   public DispatchFunction22(String text, Function0 action, long color, int flags) {
      this.kind = 1;
      this.first = text;
      this.second = action;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      boolean shouldCompose = false;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            cp6 scope = (cp6) first;
            hw3 content = (hw3) second;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the low two bits are 2, the composer decides whether the body must run; any
            // other value, such as 0 or 3, forces it to run.
            if ((changed & 3) != 2) {
               shouldCompose = true;
            }

            if (composer.shouldExecute(shouldCompose, changed & 1)) {
               TextStyle textStyle = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.labelLarge;
               ComposableLambda lambda = gv5.J(417635459, new OpenItemLambda(scope, content, (byte) 19), composer);
               gf3.f(this.color, textStyle, lambda, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            String text = (String) first;
            Function0 action = (Function0) second;
            Composer composer = (Composer) composerArg;
            // The incoming changed value is ignored; the flags come from updateChangedFlags(1), so
            // every call passes the same value.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            TextActionKt.TextAction(text, action, this.color, composer, changed);
            return unit;
         }
         default: {
            SnackbarData key = (SnackbarData) first;
            String text = (String) second;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 3) != 2) {
               shouldCompose = true;
            }

            if (composer.shouldExecute(shouldCompose, changed & 1)) {
               h01 colors = i01.g(this.color, composer);
               // changed(key) compares key with the value recorded at this slot in the previous
               // composition, so a new SnackbarData yields a fresh action.
               boolean keyChanged = composer.changed(key);
               Object remembered = composer.rememberedValue();
               // Recreate the click action only when the key changed or nothing is remembered yet
               if (keyChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new Key2ActionLambda(key, (byte) 1);
                  composer.updateRememberedValue(remembered);
               }

               // The remembered value is cast to Function0, so whatever was stored under this slot must
               // be that action type.
               ql3.k((Function0) remembered, null, false, null, colors, null,
                     gv5.J(521110564, new TextOverlayLambda(text, (byte) 11), composer), composer, 805306368, 494);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
