package unnamed;

public final class SerializerHolder11 {
    /**
     * Returns a value that ConfirmKindGroup computes lazily and shares between callers, so every
     * call gets that same shared instance.
     */
    public final ModelSerializer serializer() {
        return (ModelSerializer) ConfirmKindGroup.lazySerializer.getValue();
    }
}
