/*
 * Holds one serializable address entry: a chain, an address string, a display name, an address
 * type, a verification status and an optional image URL, all fixed at construction. The first
 * constructor takes the values directly. The second is the deserialization path and first checks a
 * bitmask of the fields that were read. equals and hashCode use the same six fields, so equal
 * entries hash alike.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class AddressName2 {
   public static final AddressNameCompanion Companion = new AddressNameCompanion();
   /**
    * Per-field serializers in declaration order, each created lazily in PUBLICATION mode. Slots 1,
    * 2 and 5 (address, name, imageUrl) are null.
    */
   public static final Lazy[] childSerializers;
   public final Chain chain;
   public final String address;
   public final String name;
   public final AddressType type;
   public final VerificationStatus status;
   public final String imageUrl;

   public AddressName2(Chain chain, String address, String name, AddressType type, VerificationStatus status, String imageUrl) {
      this.chain = chain;
      this.address = address;
      this.name = name;
      this.type = type;
      this.status = status;
      this.imageUrl = imageUrl;
   }

   // Deserialization constructor: each bit of seenFields marks a field that was present.
   public AddressName2(int seenFields, Chain chain, String address, String name, AddressType type, VerificationStatus status, String imageUrl) {
      // Bits 0 to 4 (mask 31) are the required fields, chain through status. For example,
      // seenFields 31 or 63 passes, while 15 lacks bit 4 (status) and goes to the missing-field
      // error.
      if (31 != (seenFields & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 31, AddressNameSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.chain = chain;
         this.address = address;
         this.name = name;
         this.type = type;
         this.status = status;
         // Bit 5 (value 32) marks imageUrl. When that bit is clear the field becomes null whatever
         // argument was passed, so seenFields 31 always gives a null image URL.
         if ((seenFields & 32) == 0) {
            this.imageUrl = null;
         } else {
            this.imageUrl = imageUrl;
         }
      }
   }

   @Override
 public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddressName2)) {
         return false;
      } else {
         AddressName2 that = (AddressName2)other;
         // chain, type and status are compared by reference with !=, while the three strings go
         // through Objects2.areEqual.
         if (this.chain != that.chain) {
            return false;
         } else if (!Objects2.areEqual(this.address, that.address)) {
            return false;
         } else if (!Objects2.areEqual(this.name, that.name)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else {
            return Objects2.areEqual(this.imageUrl, that.imageUrl);
         }
      }
   }

   @Override
 public final int hashCode() {
      // chain, type and status are dereferenced with no null check, so hashCode needs them
      // non-null. Only imageUrl may be null, and then it adds 0.
      int chainHash = this.chain.hashCode();
      int addressHash = HashUtils.combine(this.address, chainHash * 31, 31);
      int nameHash = HashUtils.combine(this.name, addressHash, 31);
      int typeHash = this.type.hashCode();
      int statusHash = this.status.hashCode();
      String imageUrl = this.imageUrl;
      int imageUrlHash;
      if (imageUrl == null) {
         imageUrlHash = 0;
      } else {
         imageUrlHash = imageUrl.hashCode();
      }

      return ((nameHash + typeHash) * 31 + statusHash) * 31 + imageUrlHash;
   }

   @Override
 public final String toString() {
      return "AddressName(chain=" + this.chain + ", address=" + this.address + ", name=" + this.name + ", type=" + this.type + ", status=" + this.status + ", imageUrl=" + this.imageUrl + ")";
   }

   static {
      childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte)9)), null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte)10)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte)11)), null};
   }
}
