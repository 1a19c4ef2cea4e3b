/*
 * Function1 that wraps its argument in one action object chosen by the kind byte, passes that
 * action to the stored callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.BrireRiaRow;

public final class WalletRowHandler implements Function1 {
   public final byte kind;
   public final Function1 callback;

   public WalletRowHandler(Function1 callback, byte kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      // Kinds 0 and 1 expect an AssetEntry and 2 through 5 a BrireRiaRow; any other kind is
      // treated as hide, and a mismatched value throws ClassCastException.
      switch (kind) {
         case 0: {
            // Kinds 0 and 1 cast the value to AssetId and wrap it in an OpenAsset or
            // AddToWalletAction.
            AssetId entry = (AssetId)value;
            callback.invoke(new OpenAsset(entry));
            return unit;
         }
         case 1: {
            AssetId entry = (AssetId)value;
            callback.invoke(new AddToWalletAction(entry));
            return unit;
         }
         case 2: {
            // Kinds 2, 3 and 4 wrap the row in a click, long-click or pin action respectively.
            BrireRiaRow row = (BrireRiaRow)value;
            callback.invoke(new RowClickedAction(row));
            return unit;
         }
         case 3: {
            BrireRiaRow row = (BrireRiaRow)value;
            callback.invoke(new RowLongClickedAction(row));
            return unit;
         }
         case 4: {
            BrireRiaRow row = (BrireRiaRow)value;
            callback.invoke(new RowPinAction(row));
            return unit;
         }
         default: {
            BrireRiaRow row = (BrireRiaRow)value;
            callback.invoke(new RowHideAction(row));
            return unit;
         }
      }
   }
}
