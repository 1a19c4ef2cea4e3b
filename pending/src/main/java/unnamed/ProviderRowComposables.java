/*
 * Renders one provider row as a list item inside a restartable Compose group. The row's kind picks
 * the icon: a swap provider icon, or a fiat provider image in Avatar style. An optional action
 * makes the row clickable, and three remembered lambdas supply the item's slots. After the group
 * ends, any returned scope gets a restart lambda holding the same arguments, so the row can be
 * recomposed on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import uniffi.gemstone.GemProviderKind;
import uniffi.gemstone.GemProviderRow;

public abstract class ProviderRowComposables {

   public static final void RenderProviderRow(
           final GemProviderRow row, ButtonSize buttonSize, Function0 action, Composer composer, int i, final int i2) {
      composer.startRestartGroup(-1634827409);
      // Row's change slot gets 4 when row changed and 2 when it did not.
      int n2 = i | (!composer.changed(row) ? 2 : 4);
      // buttonSize is compared only if the caller left its bits in 0x30 empty; 32 marks it changed
      // and 16 unchanged.
      if ((i & 0x30) == 0) {
         int n;
         if (composer.changed(buttonSize.ordinal())) {
            n = 32;
         } else {
            n = 16;
         }

         n2 |= n;
      }

      Function0 action2 = action;
      int flags;
      // Bit 4 of i2 marks action as defaulted: its slot is filled with 384 without comparing, and
      // action2 becomes null below.
      if ((i2 & 4) != 0) {
         flags = n2 | 384;
      } else {
         if (composer.changedInstance(action)) {
            flags = 256;
         } else {
            flags = 128;
         }

         flags = n2 | flags;
      }

      // Mask 147 picks the force bit and the three "unchanged" bits, so the body is skipped only
      // when the result is exactly 146, meaning all three parameters are unchanged. Bit 0 is
      // passed as the force flag.
      if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
         if ((i2 & 4) != 0) {
            action2 = null;
         }

         GemProviderKind kind = row.getKind();
         Icon icon;
         if (kind instanceof GemProviderKind.Swap) {
            icon = ComposeRuntime.swapProviderIcon(((GemProviderKind.Swap) kind).getProvider());
         } else {
            // A kind that is neither Swap nor Fiat goes to Fail.unreachable and returns at once.
            if (!(kind instanceof GemProviderKind.Fiat)) {
               Fail.unreachable();
               return;
            }

            FiatProviderModel fiatProvider = AssetMapper.toFiatProvider(((GemProviderKind.Fiat) kind).getProvider());
            icon = new Icon(ComposeRuntime.fiatProviderImage(fiatProvider), IconStyle.Avatar);
         }

         Modifier modifier = Modifier.Companion;
         Modifier rowModifier = modifier;
         if (action2 != null) {
            // The clickable modifier replaces the plain one only when an action exists and the
            // call returns non-null.
            Modifier clickableModifier = Clickables.clickable(modifier, false, null, null, action2, 15);
            rowModifier = modifier;
            if (clickableModifier != null) {
               rowModifier = clickableModifier;
            }
         }

         // Of the parameter change bits, only buttonSize's (flags & 112) are forwarded, combined
         // with a fixed mask; each content lambda is remembered under its own integer key.
         TransactionRowParts.ListItem(
                 rowModifier,
                 buttonSize,
                 0.0F,
                 null,
                 0.0F,
                 0.0F,
                 null,
                 ComposableLambdaFactory.rememberLambda(1194414146, new ComposeLambda5(row, icon, (byte) 16), composer),
                 ComposableLambdaFactory.rememberLambda(-1029683255, new ComposeContentLambda2(row, (byte) 22), composer),
                 null,
                 ComposableLambdaFactory.rememberLambda(-905735614, new ProviderRowLambda(row, (byte) 1), composer),
                 composer,
                 flags & 112 | 0x6c00000,
                 6,
                 636);
      } else {
         // When skipping, the previously composed content is left in place.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // action2 is passed on, so a defaulted action is restarted as null together with the
         // original i and i2.
         scope.updateScope(new ProviderRowRestartLambda(row, buttonSize, action2, i, i2));
      }
   }
}
