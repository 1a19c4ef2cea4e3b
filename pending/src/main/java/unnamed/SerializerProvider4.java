package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
   public final KSerializer serializer() {
      // Returns the lazily created shared serializer held by SerializerHolder.
      return (KSerializer)new SerializerHolder().serializer();
   }
}
