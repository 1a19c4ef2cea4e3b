/*
 * Wraps each target with the current params, returning a new wrapped target on every call.
 */
package unnamed;

public final class ParamTransformer extends BaseTransformer {
    public TransformParams params;

    @Override
    public final TransformTarget transform(TransformTarget target) {
        return new WrappedTarget(target, new ParamsWrapper(this.params));
    }
}
