/*
 * Reads and writes a Price as a structure of three elements with kotlinx.serialization. The
 * descriptor is built once in the static block and shared by both directions. Element indices 0, 1
 * and 2 tie together the addElement order, the decode branches, the encode calls and
 * childSerializers, so all four must change together. Decoding records which elements arrived in a
 * bit mask and passes that mask, with the values, to Price's constructor. PriceCompanion hands out
 * INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Serializer for Price with three required fields in field order: price and
 * priceChangePercentage24h as double, updatedAt as long.
 */
public final class PriceSerializer implements GeneratedSerializer {
   public static final PriceSerializer INSTANCE = new PriceSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The last argument is the element count, and it must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.wallet.core.primitives.Price", INSTANCE, 3);
      serialDescriptor.addElement("price", false);
      serialDescriptor.addElement("priceChangePercentage24h", false);
      serialDescriptor.addElement("updatedAt", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = PriceSerializer.descriptor;
      // The loop asks the decoder for each next element index; a format may deliver the elements
      // in any order.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit mask of fields read: 1 price, 2 priceChangePercentage24h, 4 updatedAt.
      int seen = 0;
      // Elements that are never read keep these zero values. For example, input with only price
      // and updatedAt leaves change at 0.0 and seen at 5.
      double price = 0.0D;
      double change = 0.0D;
      long updatedAt = 0L;
      boolean reading = true;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            price = input.decodeDoubleElement(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            change = input.decodeDoubleElement(descriptor, 1);
            seen |= 2;
         } else if (index == 2) {
            updatedAt = input.decodeLongElement(descriptor, 2);
            seen |= 4;
         } else {
            // An index outside 0 to 2 is handed to ExceptionHelper.throwUnknownIndex.
            ExceptionHelper.throwUnknownIndex(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      return new Price(seen, price, change, updatedAt);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      Price price = (Price) value;
      SerialDescriptor descriptor = PriceSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // All three elements are always written, in descriptor order.
      output.encodeDoubleElement(descriptor, 0, price.price);
      output.encodeDoubleElement(descriptor, 1, price.priceChangePercentage24h);
      output.encodeLongElement(descriptor, 2, price.updatedAt);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order here matches the element indices: two doubles, then a long.
      return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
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
