package unnamed;

public final class SerializerCompanion {
  public final KSerializer2 serializer() {
    // Always hands back the same shared serializer instance.
    return CompanionSerializer.INSTANCE;
  }
}
