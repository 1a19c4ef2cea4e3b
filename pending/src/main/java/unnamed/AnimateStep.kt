/*
 * Builds a drag-scope block that flings along the logic's orientation and writes the resulting
 * offset back into offsetRef.
 */
package unnamed

internal fun animateStep(
    logic: ScrollLogic,
    offsetRef: CameraSettings,
    velocity: Long,
): suspend DragScope.() -> Unit = {
    val adapter = ScopeAdapter(logic, this, 2)
    val flingHandler = logic.flingHandler
    val previous = offsetRef.value
    val startValue = logic.reverseIfNeeded(
        if (logic.orientation == AnimationState.Horizontal) PackedOffset.x(velocity) else PackedOffset.y(velocity)
    )
    val result = flingHandler.performFling(adapter, startValue)
    val adjusted = logic.reverseIfNeeded((result as Number).toFloat())
    offsetRef.value = if (logic.orientation == AnimationState.Horizontal) {
        PackedOffset.copy(adjusted, 0.0f, 2, previous)
    } else {
        PackedOffset.copy(0.0f, adjusted, 1, previous)
    }
}
