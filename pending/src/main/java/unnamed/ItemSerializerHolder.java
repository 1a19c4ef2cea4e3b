package unnamed;

public final class ItemSerializerHolder {
    /**
     * Always hands back the single shared serializer instance.
     */
    public final KSerializer2 serializer() {return ItemSerializer.INSTANCE;}
}
