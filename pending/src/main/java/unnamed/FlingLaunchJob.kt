/*
 * Suspending helpers that drive the overscroll animator, either toward the toggle target or to the
 * current offset ratio.
 */
package unnamed

internal suspend fun OverscrollFlingNode.animateOverscrollToggle() {
  physics.animator.animate(if (disable) 1f else 0f)
}

internal suspend fun OverscrollFlingNode.settleOverscrollOffset() {
  // Skips when an animation is already running, so an active animation is not replaced.
  if (!physics.animator.isRunning) {
    physics.animator.animate(value = offset.floatValue() / sizePx())
  }
}
