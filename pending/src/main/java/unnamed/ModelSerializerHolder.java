package unnamed;

/**
 * Exposes the shared serializer instance held in ModelSerializer.
 */
public final class ModelSerializerHolder {

    public final KSerializer2 serializer() {
        return ModelSerializer.a;
    }
}
