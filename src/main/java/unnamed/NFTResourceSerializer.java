/*
 * Converts NFTResource to and from a kotlinx.serialization structure with two required string
 * elements: url at index 0 and mimeType at index 1. The static block builds the shared descriptor
 * once. Deserialize, serialize and childSerializers all refer to elements by those indices, so the
 * descriptor order, the encode order and the child serializer array must stay in step. Decoding
 * records which elements arrived in a bit mask and passes that mask to NFTResource's constructor
 * along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for NFTResource with the two required string fields url and mimeType.
 */
public final class NFTResourceSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when the descriptor below receives it
    * as its serializer.
    */
   public static final NFTResourceSerializer INSTANCE = new NFTResourceSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.wallet.core.primitives.NFTResource", INSTANCE, 2);
      // False marks the element as required, so url is never filled in from a default; the same
      // holds for mimeType.
      serialDescriptor.addElement("url", false);
      serialDescriptor.addElement("mimeType", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = NFTResourceSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit mask of fields read: 1 url, 2 mimeType.
      int seen = 0;
      String url = null;
      String mimeType = null;
      boolean reading = true;

      while (reading) {
         // The decoder returns element indices in whatever order the input holds them, and -1 once
         // the structure has no more elements.
         int index = input.decodeElementIndex(descriptor);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            url = input.decodeStringElement(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            mimeType = input.decodeStringElement(descriptor, 1);
            seen |= 2;
         } else {
            // Only indices 0 and 1 exist in the descriptor; any other index goes to the helper,
            // and no NFTResource is built.
            ExceptionHelper.throwUnknownIndex(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // With both fields read, seen is 3. Input holding only url gives 1, which lets the
      // constructor tell that mimeType never arrived.
      return new NFTResource(seen, url, mimeType);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      NFTResource resource = (NFTResource) value;
      SerialDescriptor descriptor = NFTResourceSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both fields are always written, in descriptor order; neither has a default that would let
      // it be skipped.
      output.encodeStringElement(descriptor, 0, resource.url);
      output.encodeStringElement(descriptor, 1, resource.mimeType);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the element indices, and both elements are plain strings.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   /** The class has no type parameters. */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
