/*
 * Runs once per animation frame of a drag-driven scroll animation. It clamps the animated value to
 * the velocity threshold and hands the change since the last frame to the delta consumer. It
 * cancels the run when the consumer takes less than offered or the value crosses the fling
 * threshold. It can also pin the scroll position to the maximum step and resets it to zero once
 * the target is passed. When the target is reached, it throws a TargetReachedException.
 */
package unnamed;

import kotlin.Unit;

public final class DragDeltaHandler implements ValueHandler {
    public final IntBox $settleSpec;
    public final FloatBox $offsetState;
    public final byte $maxOffsetStep;
    public final BooleanBox $dragging;
    public final boolean $reversed;
    public final HandleHolder $exceptionFactory;
    public final float $flingThreshold;
    public final ScrollAnimation $dragState;
    public final float $velocityThreshold;

    public DragDeltaHandler(ScrollAnimation dragState, float velocityThreshold, FloatBox offsetState, BooleanBox dragging, boolean reversed, float flingThreshold, IntBox settleSpec, int maxOffsetStep, HandleHolder exceptionFactory) {
        this.$dragState = dragState;
        this.$velocityThreshold = velocityThreshold;
        this.$offsetState = offsetState;
        this.$dragging = dragging;
        this.$reversed = reversed;
        this.$flingThreshold = flingThreshold;
        this.$settleSpec = settleSpec;
        // The step is narrowed to a byte, so it must lie within -128 to 127; 200 would become -56.
        this.$maxOffsetStep = (byte) maxOffsetStep;
        this.$exceptionFactory = exceptionFactory;
    }

    @Override
    public final Object invoke(Object object) {
        ScrollAnimation dragState = this.$dragState;
        ScrollPosition position = (ScrollPosition) dragState.position;
        AnimationRun run = (AnimationRun) object;
        boolean reached = IdGenerator.isTargetReached(dragState);
        BooleanBox dragging = this.$dragging;
        boolean reversed = this.$reversed;
        Unit unit = Unit.INSTANCE;
        if (!reached) {
            // Clamp the animated value to the threshold in the direction of travel
            float target = this.$velocityThreshold;
            float current;
            // Example: a threshold of 100 with a value of 120 gives a target of 100, and a value
            // of 80 gives 80. A threshold of -100 clamps -120 to -100.
            if (target > 0.0F) {
                current = ((Number) run.valueState.getValue()).floatValue();
                if (!(current > target)) {
                    target = current;
                }
            } else {
                current = ((Number) run.valueState.getValue()).floatValue();
                if (!(current < target)) {
                    target = current;
                }
            }
            FloatBox offsetState = this.$offsetState;
            // offsetState holds the total already applied, so delta is only the new part of the
            // movement.
            float delta = target - offsetState.value;
            float consumed = ((DeltaConsumer) dragState.deltaConsumer).consume(delta);
            if (!IdGenerator.isTargetReached(dragState) && !IdGenerator.hasPassedTarget(reversed, dragState)) {
                // A partial consumption means the consumer could not move further, so the run
                // stops and dragging is cleared.
                if (delta != consumed) {
                    run.cancel();
                    dragging.value = false;
                    return unit;
                }
                offsetState.value += delta;
                float flingThreshold = this.$flingThreshold;
                if (reversed) {
                    if (((Number) run.valueState.getValue()).floatValue() > flingThreshold) {
                        run.cancel();
                    }
                } else if (((Number) run.valueState.getValue()).floatValue() < -flingThreshold) {
                    run.cancel();
                }
                int settle = this.$settleSpec.value;
                byte maxStep = this.$maxOffsetStep;
                if (reversed) {
                    // With settle at 2 or more, the position is clamped: for example, a maximum
                    // step of 5 and an offset of 8 scroll to 5. The reversed case mirrors this at
                    // -5.
                    if (settle >= 2 && 0 - dragState.distance() > maxStep) {
                        position.scrollTo(0 - maxStep);
                    }
                } else if (settle >= 2 && position.offset() > maxStep) {
                    position.scrollTo(maxStep);
                }
            }
        }
        // This check also runs when the target was already reached on entry, so passing the target
        // resets the position and stops the run before the reached check.
        if (IdGenerator.hasPassedTarget(reversed, dragState)) {
            position.scrollTo(0);
            dragging.value = false;
            run.cancel();
            return unit;
        }
        if (IdGenerator.isTargetReached(dragState)) {
            int index = ScrollAnimation.targetIndex(dragState);
            // Throwing ends the frame and carries the target index and the snapshot held by the
            // exception factory to whoever catches it.
            throw new TargetReachedException(index, (AnimationSnapshot) this.$exceptionFactory.value);
        }
        return unit;
    }
}
