package unnamed;

public final class SerializerProvider4 {
   public final KSerializer2 serializer() {
      // Returns the lazily created shared serializer held by SerializerHolder.
      return (KSerializer2)SerializerHolder.lazySerializer.getValue();
   }
}
