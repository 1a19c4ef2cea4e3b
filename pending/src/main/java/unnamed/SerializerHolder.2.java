package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final x45 serializer() {
        return gy1.a;
    }
}
