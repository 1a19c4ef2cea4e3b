package unnamed;

public final class SerializerHolderAlt {
    /**
     * Always returns the same shared serializer instance.
     */
    public final x45 serializer() {
        return my4.a;
    }
}
