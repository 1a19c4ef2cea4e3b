/*
 * Wraps an owner through its base class and keeps a variant byte. Every variant returns the same
 * owner field and the same duplicate() result, so the byte does not change behaviour.
 */
package unnamed;

public final class VariantDelegate extends BaseEmbedded implements OwnerSource {
   public final byte variant;

   @Override
   public final Owner2 getDelegate() {
      switch (variant) {
         case 0:
            return owner;
         case 1:
            return owner;
         case 2:
            return owner;
         default:
            return owner;
      }
   }

   @Override
   public final Object clone() {
      switch (variant) {
         case 0:
            return duplicate();
         case 1:
            return duplicate();
         case 2:
            return duplicate();
         default:
            return duplicate();
      }
   }

   public VariantDelegate(Owner2 delegate, byte b) {
      super(delegate);
      this.variant = b;
   }
}
