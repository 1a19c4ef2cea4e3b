package unnamed;

/**
 * Exposes the shared serializer instance held in Serializer3.
 */
public final class SerializerHolder3 {

    public final KSerializer2 serializer() {
        return Serializer3.a;
    }
}
