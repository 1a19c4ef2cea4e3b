/*
 * Accumulates field values for a Records message and tracks which fields are set in one bit field.
 * buildPartial copies the values into a new Records and converts the presence bits to the
 * message's layout. mergeFrom overlays the fields set in another message and merges nested
 * messages recursively. mergeFromInput parses a message from input and merges it, and it also
 * merges whatever was parsed before a failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends ExtendableBuilder {
   /**
    * Bit 1 means repeatedItems is a private mutable copy. Bits 2 through 8192 mark boolValue
    * through extraLong as set, in declaration order.
    */
   public int bitField;
   public List repeatedItems;
   public boolean boolValue;
   public int intValue;
   public Records subMessage;
   public int stringValue;
   public int longValue;
   public int enumValue;
   public int flagValue;
   public int nestedValue;
   public Records nestedValue2;
   public int extraValue;
   public Records extraValue2;
   public int extraInt;
   public int extraLong;

   /**
    * The list starts empty and the three message fields start as the default instance. mergeFrom
    * relies on that identity to tell an unset nested message from a set one.
    */
   public static ProtoBuilder create() {
      ProtoBuilder builder = new ProtoBuilder();
      builder.repeatedItems = Collections.EMPTY_LIST;
      Records defaultInstance = Records.DEFAULT_INSTANCE;
      builder.subMessage = defaultInstance;
      builder.nestedValue2 = defaultInstance;
      builder.extraValue2 = defaultInstance;
      return builder;
   }

   @Override
   public final ProtoMessage build() {
      Records result = this.buildPartial();
      // A partial result that is not initialized is rejected here, so build never returns one.
      if (!result.isInitialized()) {
         throw new UninitializedException();
      }
      return result;
   }

   @Override
   public final Object clone() {
      ProtoBuilder copy = create();
      copy.mergeFrom(this.buildPartial());
      return copy;
   }

   // Builder presence bits are shifted one position up from the message's bits.
   public final Records buildPartial() {
      Records result = new Records(this);
      int fromBits = this.bitField;
      int toBits = 1;
      // The list is frozen and the ownership bit is cleared, so the built message and the builder
      // can share it. A later append in mergeFrom makes a fresh copy first.
      if ((fromBits & 1) == 1) {
         this.repeatedItems = Collections.unmodifiableList(this.repeatedItems);
         this.bitField &= -2;
      }

      result.entries = this.repeatedItems;
      // toBits starts at 1 and drops to 0 when boolValue is unset. For example, fromBits 6 keeps 1
      // for bit 2 and adds 2 for bit 4, giving bitField0 3.
      if ((fromBits & 2) != 2) {
         toBits = 0;
      }

      result.enabled = this.boolValue;
      if ((fromBits & 4) == 4) {
         toBits |= 2;
      }

      result.count = this.intValue;
      if ((fromBits & 8) == 8) {
         toBits |= 4;
      }

      result.primary = this.subMessage;
      if ((fromBits & 16) == 16) {
         toBits |= 8;
      }

      result.blue = this.stringValue;
      if ((fromBits & 32) == 32) {
         toBits |= 16;
      }

      result.red = this.longValue;
      if ((fromBits & 64) == 64) {
         toBits |= 32;
      }

      result.green = this.enumValue;
      if ((fromBits & 128) == 128) {
         toBits |= 64;
      }

      result.alpha = this.flagValue;
      if ((fromBits & 256) == 256) {
         toBits |= 128;
      }

      result.mode = this.nestedValue;
      if ((fromBits & 512) == 512) {
         toBits |= 256;
      }

      result.secondary = this.nestedValue2;
      if ((fromBits & 1024) == 1024) {
         toBits |= 512;
      }

      result.priority = this.extraValue;
      if ((fromBits & 2048) == 2048) {
         toBits |= 1024;
      }

      result.tertiary = this.extraValue2;
      if ((fromBits & 4096) == 4096) {
         toBits |= 2048;
      }

      result.timeout = this.extraInt;
      if ((fromBits & 8192) == 8192) {
         toBits |= 4096;
      }

      result.status = this.extraLong;
      result.bitField0 = toBits;
      return result;
   }

   public final ProtoBuilder mergeFrom(Records other) {
      // Merging the default instance changes nothing, so the builder is returned untouched.
      if (other == Records.DEFAULT_INSTANCE) {
         return this;
      } else {
         if (!other.entries.isEmpty()) {
            // An empty builder list adopts the other message's list directly and marks it as not
            // owned. A non-empty one is copied into an ArrayList once before the entries are
            // appended.
            if (this.repeatedItems.isEmpty()) {
               this.repeatedItems = other.entries;
               this.bitField &= -2;
            } else {
               if ((this.bitField & 1) != 1) {
                  this.repeatedItems = new ArrayList<>(this.repeatedItems);
                  this.bitField |= 1;
               }

               this.repeatedItems.addAll(other.entries);
            }
         }

         int otherBits = other.bitField0;
         boolean enabled;
         // Scalar fields set in other overwrite the builder's value and set the matching builder
         // bit, one position higher than the message bit.
         if ((otherBits & 1) == 1) {
            enabled = other.enabled;
            this.bitField |= 2;
            this.boolValue = enabled;
         }

         int value;
         if ((otherBits & 2) == 2) {
            value = other.count;
            this.bitField |= 4;
            this.intValue = value;
         }

         if ((otherBits & 4) == 4) {
            Records primary = other.primary;
            // A set, non-default sub message is merged field by field through its own builder.
            // Otherwise the incoming message simply replaces it.
            if ((this.bitField & 8) == 8 && this.subMessage != Records.DEFAULT_INSTANCE) {
               this.subMessage = Records.newBuilderFrom(this.subMessage).mergeFrom(primary).buildPartial();
            } else {
               this.subMessage = primary;
            }

            this.bitField |= 8;
         }

         if ((other.bitField0 & 8) == 8) {
            value = other.blue;
            this.bitField |= 16;
            this.stringValue = value;
         }

         if (other.hasRed()) {
            value = other.red;
            this.bitField |= 32;
            this.longValue = value;
         }

         if ((other.bitField0 & 32) == 32) {
            value = other.green;
            this.bitField |= 64;
            this.enumValue = value;
         }

         if ((other.bitField0 & 64) == 64) {
            value = other.alpha;
            this.bitField |= 128;
            this.flagValue = value;
         }

         if ((other.bitField0 & 128) == 128) {
            value = other.mode;
            this.bitField |= 256;
            this.nestedValue = value;
         }

         if ((other.bitField0 & 256) == 256) {
            Records secondary = other.secondary;
            if ((this.bitField & 512) == 512 && this.nestedValue2 != Records.DEFAULT_INSTANCE) {
               this.nestedValue2 = Records.newBuilderFrom(this.nestedValue2).mergeFrom(secondary).buildPartial();
            } else {
               this.nestedValue2 = secondary;
            }

            this.bitField |= 512;
         }

         if ((other.bitField0 & 512) == 512) {
            value = other.priority;
            this.bitField |= 1024;
            this.extraValue = value;
         }

         if ((other.bitField0 & 1024) == 1024) {
            Records tertiary = other.tertiary;
            if ((this.bitField & 2048) == 2048 && this.extraValue2 != Records.DEFAULT_INSTANCE) {
               this.extraValue2 = Records.newBuilderFrom(this.extraValue2).mergeFrom(tertiary).buildPartial();
            } else {
               this.extraValue2 = tertiary;
            }

            this.bitField |= 2048;
         }

         if ((other.bitField0 & 2048) == 2048) {
            value = other.timeout;
            this.bitField |= 4096;
            this.extraInt = value;
         }

         if ((other.bitField0 & 4096) == 4096) {
            int status = other.status;
            this.bitField |= 8192;
            this.extraLong = status;
         }

         // Extension fields and unknown fields are combined too, with other's unknown fields
         // appended after the builder's.
         this.mergeExtensionFields(other);
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
         return this;
      }
   }

   @Override
   public final MessageBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) throws InvalidProtoException {
      Records partial = null;

      Records parsed;
      try {
         // On a parse failure the partly read message is taken from the exception. The finally
         // block merges it before the exception propagates, so fields read up to the failure
         // remain in the builder.
         try {
            parsed = new Records(input, registry);
         } catch (InvalidProtoException e) {
            partial = (Records) e.unfinishedMessage;
            throw e;
         }
      } finally {
         if (partial != null) {
            this.mergeFrom(partial);
         }

      }

      // Reached only when parsing succeeded, since the failure path rethrows.
      this.mergeFrom(parsed);
      return this;
   }

   @Override
   public final MessageBuilder mergeFromMessage(ExtendableMessage other) {
      this.mergeFrom((Records) other);
      return this;
   }
}
