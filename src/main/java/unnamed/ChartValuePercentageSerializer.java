/*
 * Serializes ChartValuePercentage as a three-element structure: date as a Long, then value and
 * percentage as Floats, at indices 0, 1 and 2. deserialize accepts the elements in whatever order
 * the decoder reports them. It tracks which ones arrived in a bitmask and hands that mask to the
 * ChartValuePercentage constructor. serialize always writes all three in index order. The
 * descriptor, childSerializers and both methods must use the same index for each field.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ChartValuePercentageSerializer implements GeneratedSerializer {
   public static final ChartValuePercentageSerializer INSTANCE = new ChartValuePercentageSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Built once when the class loads. All three elements are marked non-optional, and the order
      // of addElement calls sets the indices used for both reading and writing.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.wallet.core.primitives.ChartValuePercentage", INSTANCE, 3);
      serialDescriptor.addElement("date", false);
      serialDescriptor.addElement("value", false);
      serialDescriptor.addElement("percentage", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = ChartValuePercentageSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit 1 marks date, bit 2 marks value and bit 4 marks percentage. For example, input holding
      // only date and percentage leaves seen = 5.
      int seen = 0;
      long date = 0L;
      float value = 0.0F;
      float percentage = 0.0F;
      boolean reading = true;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure and stops the
         // loop.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // Dates go through LongSerializer and receive the previous date as the old value. The
            // result is unboxed through Number.
            date = ((Number)input.decodeSerializableElement(descriptor, 0, LongSerializer.INSTANCE, date)).longValue();
            seen |= 1;
         } else if (index == 1) {
            value = input.decodeFloatElement(descriptor, 1);
            seen |= 2;
         } else if (index == 2) {
            percentage = input.decodeFloatElement(descriptor, 2);
            seen |= 4;
         } else {
            // An index outside 0 to 2 is handed to ExceptionHelper. The null return is reached
            // only if that call returns normally.
            ExceptionHelper.throwUnknownIndex(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // The constructor takes value, percentage, the seen mask and then date, which is not index
      // order.
      return new ChartValuePercentage(value, percentage, seen, date);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      ChartValuePercentage chartValue = (ChartValuePercentage)value;
      SerialDescriptor descriptor = ChartValuePercentageSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeSerializableElement(descriptor, 0, LongSerializer.INSTANCE, chartValue.date);
      output.encodeFloatElement(descriptor, 1, chartValue.value);
      output.encodeFloatElement(descriptor, 2, chartValue.percentage);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[3];
      serializers[0] = LongSerializer.INSTANCE;
      // Both float slots share the same FloatSerializer instance. The array positions follow the
      // descriptor's indices.
      serializers[2] = serializers[1] = FloatSerializer.INSTANCE;
      return serializers;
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
