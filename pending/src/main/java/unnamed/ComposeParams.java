/*
 * Immutable set of drawing parameters: a shape, two color stores, content padding and a z-index,
 * all fixed in the constructor. The three overridden DrawParams getters return the stored z-index,
 * shape and padding, while the two color stores are exposed only as public fields.
 */
package unnamed;

public final class ComposeParams extends DrawParams {

    public final ShapeSpec shape;
    public final LocalStore startColor;
    public final LocalStore endColor;
    public final PaddingSpec contentPadding;
    public final Integer zIndex;

    public ComposeParams(
            ShapeSpec shape,
            LocalStore startColor,
            LocalStore endColor,
            PaddingSpec contentPadding,
            Integer zIndex
    ) {
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.contentPadding = contentPadding;
        this.zIndex = zIndex;
    }

    @Override
    public Integer getZIndex() {
        return this.zIndex;
    }

    /**
     * The ShapeSpec field is returned under the OptionalFeature type that the base getter
     * declares.
     */
    @Override
    public OptionalFeature getShape() {
        return this.shape;
    }

    @Override
    public PaddingSpec getContentPadding() {
        return this.contentPadding;
    }
}
