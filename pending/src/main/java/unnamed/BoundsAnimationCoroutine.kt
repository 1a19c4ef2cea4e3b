/*
 * Sets an animatable's bounds to the range from startValue to startValue + 1, then animates the
 * animatable to the upper end. The bounds are checked and stored, and an idle value is clamped,
 * before animateTo starts, so the animation begins inside the new range.
 */
package unnamed

class BoundsAnimationCoroutine(private val owner: BoundsAnimationOwner, private val startValue: Float, private val dimensions: Int) {

    suspend fun run() {
        val current = owner
        val animationSpec = current.animatable ?: return
        val currentValue = startValue
        val targetValue = currentValue + 1f
        val converter = animationSpec.typeConverter
        // A null vector falls back to an unbounded side; for example, a missing end vector leaves
        // the upper bound at positive infinity.
        val startBoundsVector = converter.convertToVector.invoke(currentValue) ?: animationSpec.negativeInfinityBounds
        val endBoundsVector = converter.convertToVector.invoke(targetValue) ?: animationSpec.positiveInfinityBounds
        val size = startBoundsVector.getSize()
        for (i in 0 until size) {
            val startBound = startBoundsVector.getValue(i)
            val endBound = endBoundsVector.getValue(i)
            // The check is written as a negated <=, so a NaN bound also fails it.
            if (!(startBound <= endBound)) {
                Preconditions.fail("Lower bound must be no greater than upper bound on *all* dimensions. The provided lower bound: $startBoundsVector is greater than upper bound $endBoundsVector on index $i")
            }
        }
        animationSpec.lowerBoundVector = startBoundsVector
        animationSpec.upperBoundVector = endBoundsVector
        // A running animation is left alone; an idle value is overwritten only when clamping
        // changes it.
        if (!animationSpec.isRunning) {
            val checkedValue = animationSpec.clampToBounds(animationSpec.value)
            if (checkedValue != animationSpec.value) {
                animationSpec.internalState.valueState.setValue(checkedValue)
            }
        }
        val animationStatus = dimensions
        val segregateTargetJank = Easings.defaultEasing
        val lerp = AnimationSpecs.build(AnimationSpecs.tween(animationStatus, (2), segregateTargetJank), 4)
        val sharedBoundsTransform = OwnerCallback(current, (16))

        animationSpec.animateTo(targetValue, lerp, block = sharedBoundsTransform)
    }
}
