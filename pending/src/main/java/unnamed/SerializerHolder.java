/*
 * Hands out the serializer kept in LazySerializers.SERIALIZER, cast to ValueSerializer.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return (ValueSerializer) LazySerializers.SERIALIZER.getValue();
    }
}
