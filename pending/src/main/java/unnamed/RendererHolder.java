package unnamed;

/**
 * Keeps the builder's default type, taken once when constructed.
 */
public final class RendererHolder extends TypeProjectionBase {
    public final v49 renderer;

    public RendererHolder(TypeChecks delegateBuilder) {
        // Fails fast on a null builder.
        delegateBuilder.getClass();
        this.renderer = delegateBuilder.defaultType();
    }

    @Override
    public final g85 getValue() {
        return this.renderer;
    }
}
