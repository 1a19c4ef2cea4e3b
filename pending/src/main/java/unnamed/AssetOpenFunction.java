package unnamed;

/**
 * Opens an asset as perpetual for kind 0, otherwise as a regular asset.
 */
public final class AssetOpenFunction implements ScopeProvider {
   public final byte kind;
   public final TransactionViewModelAdapter asset;

   public AssetOpenFunction(TransactionViewModelAdapter chartViewModel, byte kind) {
      this.kind = kind;
      this.asset = chartViewModel;
   }

   public final void openAsset(AssetId assetId) {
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
   public final FunctionDescriptor scope() {
      switch (this.kind) {
         case 0:
            return new FunctionReferenceImpl(
                    1, this.asset, TransactionViewModelAdapter.class, "openPerpetual", "openPerpetual(Lcom/wallet/core/primitives/AssetId;)Z", 8
            );
         default:
            return new FunctionReferenceImpl(
                    1, this.asset, TransactionViewModelAdapter.class, "openAsset", "openAsset(Lcom/wallet/core/primitives/AssetId;)Lkotlinx/coroutines/Job;", 8
            );
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch (this.kind) {
         case 0:
            // Equal when both refer to the same bound method on the same target, whatever their
            // kind fields.
            if (other instanceof AssetOpenFunction && other instanceof ScopeProvider) {
               return this.scope().equals(((ScopeProvider)other).scope());
            }

            return false;
         default:
            if (other instanceof AssetOpenFunction && other instanceof ScopeProvider) {
               return this.scope().equals(((ScopeProvider)other).scope());
            }

            return false;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            // Hash matches equals by hashing the same method reference.
            return this.scope().hashCode();
         default:
            return this.scope().hashCode();
      }
   }
}
