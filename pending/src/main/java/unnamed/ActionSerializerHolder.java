package unnamed;

public final class ActionSerializerHolder {
    /**
     * Always hands back the single shared serializer instance.
     */
    public final KSerializer2 serializer() {return PriceAlertSerializer.INSTANCE;}
}
