package unnamed;

/**
 * Animates a value between two bounds, suspending through the given continuation.
 */
public interface AnimationProvider {
    Object animate(FloatTransform transform, Float a1, Float a2, rv3 animation, AnimationContinuation cont);
}
