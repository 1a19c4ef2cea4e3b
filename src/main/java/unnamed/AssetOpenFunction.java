/*
 * Turns one WalletNavigator method into a function object chosen by kind. Kind 0 means
 * openPerpetual, and any other kind means openAsset. getFunctionDelegate describes that method as
 * a FunctionReferenceImpl bound to the navigator. equals and hashCode work through those
 * references, so two adapters match when their references match.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AssetOpenFunction implements FunctionAdapter {
   public final byte kind;
   public final WalletNavigator asset;

   public AssetOpenFunction(WalletNavigator chartViewModel, byte kind) {
      this.kind = kind;
      this.asset = chartViewModel;
   }

   public final void openAsset(AssetId assetId) {
      // Only 0 selects openPerpetual; every other byte value falls through to openAsset.
      switch (this.kind) {
         case 0:
            this.asset.openPerpetual(assetId);
            return;
         default:
            this.asset.openAsset(assetId);
            return;
      }
   }

   @Override
   public final Function getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            // Arity 1, bound to this.asset. The name and JVM signature strings take part in
            // comparing references, so they must match the method the adapter really calls.
            return new FunctionReferenceImpl(
                    1, this.asset, WalletNavigator.class, "openPerpetual", "openPerpetual(Lcom/wallet/core/primitives/AssetId;)Z", 8
            );
         default:
            return new FunctionReferenceImpl(
                    1, this.asset, WalletNavigator.class, "openAsset", "openAsset(Lcom/wallet/core/primitives/AssetId;)Lkotlinx/coroutines/Job;", 8
            );
      }
   }

   @Override
   public final boolean equals(Object other) {
      // A new delegate is built on each comparison, so equality rests on the references' contents,
      // not on their identity.
      switch (this.kind) {
         case 0:
            if (other instanceof AssetOpenFunction && other instanceof FunctionAdapter) {
               return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
            }

            return false;
         default:
            if (other instanceof AssetOpenFunction && other instanceof FunctionAdapter) {
               return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
            }

            return false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.getFunctionDelegate().hashCode();
         default:
            return this.getFunctionDelegate().hashCode();
      }
   }
}
