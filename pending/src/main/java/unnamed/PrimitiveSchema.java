/*
 * Decodes a single JSON primitive through the tree-decoder machinery. The constructor registers
 * one "primitive" tag, and both element lookups return the wrapped value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveSchema extends JsonTreeDecoder {
   public final JsonElementBase primitiveType;

   public PrimitiveSchema(JsonConfig json, JsonElementBase primitiveType, String parent) {
      super(json, parent);
      this.primitiveType = primitiveType;
      this.tags.add("primitive");
   }

   @Override
   public final int decodeElementIndex(SerialDescriptor descriptor) {
      // Always index 0, because the wrapped primitive is the only element.
      return 0;
   }

   @Override
   public final JsonElementBase currentElement(String tag) {
      // Only the tag registered in the constructor resolves; anything else goes to
      // Failures.reject.
      if (tag == "primitive") {
         return this.primitiveType;
      } else {
         Failures.reject("This input can only handle primitives with 'primitive' tag");
         return null;
      }
   }

   @Override
   public final JsonElementBase currentValue() {
      return this.primitiveType;
   }
}
