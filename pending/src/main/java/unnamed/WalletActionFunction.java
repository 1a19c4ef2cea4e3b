/*
 * A Function1 whose kind byte chooses one of four behaviours for invoke, each using the captured
 * object and the flag. Kinds 0 and 2 apply flag to captured holders and return a DisposeHandle for
 * the given EffectScope. Kind 1 applies a fraction to a draw scope, and any other kind updates the
 * pinned flag of an address through the data access object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.brireria.android.data.services.store.database.WalletsDao_Impl;

public final class WalletActionFunction implements Function1 {
   public final byte kind;
   public final Object captured;
   public final boolean flag;

   public WalletActionFunction(final boolean flag, final Object captured, final byte kind) {
      this.kind = kind;
      this.flag = flag;
      this.captured = captured;
   }

   /**
    * A constructor for a captured ValuePair that sets the same three fields as the first
    * constructor.
    */
   public WalletActionFunction(final ValuePair pair, final boolean b, final byte b2) {
      this.kind = b2;
      this.captured = pair;
      this.flag = b;
   }

   @Override
   public final Object invoke(final Object o) {
      final byte kind = this.kind;
      final Object captured = this.captured;
      final boolean flag = this.flag;
      switch (kind) {
         case 0: {
            // Kind 0 sets both halves of the pair to flag: the first as checked and the second as
            // enabled.
            final ValuePair eventArgs = (EventArgs) captured;
            final EffectScope scope = (EffectScope) o;
            ((CheckedHolder) eventArgs.first).setChecked(flag);
            ((EnabledHolder) eventArgs.second).setEnabled(flag);
            return new DisposeHandle(scope, eventArgs, (byte) 0);
         }
         // Kind 1 applies a fraction of 1.0 when flag is set; otherwise it calls the captured
         // Function0 and uses its number.
         case 1: {
            ((ComposeDrawScope) o).applyFraction(flag ? 1.0f : ((Number) ((Function0) captured).invoke()).floatValue());
            return Unit.INSTANCE;
         }
         case 2: {
            final Listener2 asset = (Listener2) captured;
            final EffectScope scope = (EffectScope) o;
            asset.setActive(flag);
            return new DisposeHandle(scope, asset, (byte) 1);
         }
         default: {
            final String address = (String) captured;
            // Every kind other than 0, 1 and 2 ends here, with captured read as the address
            // string.
            return WalletsDao_Impl.updatePinned((Message3) o, address, flag);
         }
      }
   }
}
