/*
 * Supplies the shared ChartValuePercentageSerializer instance on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
   public final KSerializer serializer() {
      return ChartValuePercentageSerializer.INSTANCE;
   }
}
