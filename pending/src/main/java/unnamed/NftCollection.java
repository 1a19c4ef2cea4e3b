/*
 * Immutable value for an NFT collection: id, name, optional description, chain, contract address,
 * images, status and links, with kotlinx.serialization support. equals compares all eight fields,
 * while hashCode folds them in declaration order with a multiplier of 31 and takes only the
 * preview from images. The eight-argument constructor builds a value directly. The nine-argument
 * one is the decoding path: it takes a bitmask of the fields that were read and rejects a decode
 * that lacks any required field. $childSerializers lines up with the field positions used by the
 * serializer.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Companion
public final class NftCollection {
   public final CollectionId id;
   public final String name;
   public final String description;
   public final Chain chain;
   public final String contractAddress;
   public final NftImages images;
   public final AmountAlignment status;
   public final List links;
   public static final NftCollectionCompanion Companion = new NftCollectionCompanion();
   /**
    * Indexed by field position, from 0 for id through 7 for links; only chain (3), status (6) and
    * links (7) get a lazily built serializer here, and every other slot is null.
    */
   public static final Lazy[] $childSerializers;

   @Override
   public String toString() {
      return "NFTCollection(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", chain=" + this.chain + ", contractAddress=" + this.contractAddress + ", images=" + this.images + ", status=" + this.status + ", links=" + this.links + ")";
   }

   @Override
   public int hashCode() {
      // Each step adds one field's hash to the running value and multiplies by 31; a null
      // description adds 0, and links are added last with no multiply after them.
      int result = this.id.hashCode() * 31;
      result = HashCodes.combine(this.name, result, 31);
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = (this.chain.hashCode() + result) * 31;
      result = HashCodes.combine(this.contractAddress, result, 31);
      // Only the preview of images feeds the hash, although equals compares the whole images
      // value.
      result = (this.images.preview.hashCode() + result) * 31;
      result = (this.status.hashCode() + result) * 31;
      return this.links.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NftCollection) {
            NftCollection collection = (NftCollection)other;
            // chain and status are compared by identity, and the other fields with the null-safe
            // Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.id, collection.id) && Intrinsics.areEqual(this.name, collection.name) && Intrinsics.areEqual(this.description, collection.description) && this.chain == collection.chain && Intrinsics.areEqual(this.contractAddress, collection.contractAddress) && Intrinsics.areEqual(this.images, collection.images) && this.status == collection.status && Intrinsics.areEqual(this.links, collection.links)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public NftCollection(CollectionId id, String name, String description, Chain chain, String contractAddress, NftImages images, AmountAlignment status, List links) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.chain = chain;
      this.contractAddress = contractAddress;
      this.images = images;
      this.status = status;
      this.links = links;
   }

   /**
    * Example: seenFields 255 keeps every value; 251 passes but leaves the description null; 250
    * lacks bit 0 (id) and ends in the missing-field exception.
    */
   public NftCollection(int seenFields, CollectionId id, String name, String description, Chain chain, String contractAddress, NftImages images, AmountAlignment status, List links) {
      // Every field except the description (bit 2) is required.
      if (251 != (seenFields & 251)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 251, NftCollectionSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.name = name;
      // An absent description becomes null whatever argument was passed for it.
      if ((seenFields & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      this.chain = chain;
      this.contractAddress = contractAddress;
      this.images = images;
      this.status = status;
      this.links = links;
   }

   static {
      DefaultValueProvider2 chainSerializer = new DefaultValueProvider2((byte)29);
      // PUBLICATION lets racing threads each build a serializer, but only the first value produced
      // is kept and seen by all readers.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      Lazy[] serializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, chainSerializer), null, null, LazyKt.lazy(mode, new NftCollection$Companion$$childSerializers$2$1((byte)0)), LazyKt.lazy(mode, new NftCollection$Companion$$childSerializers$2$1((byte)1))};
      $childSerializers = serializers;
   }
}
