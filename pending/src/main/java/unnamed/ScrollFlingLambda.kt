package unnamed

class ScrollFlingLambda(
    val node: ScrollNode,
    val result: FloatBox,
    val velocity: Float,
) {
    // Runs the fling with the node's resolved fling behavior and stores its result in the shared holder.
    suspend operator fun invoke(scope: ScrollHandle, trigger: ScrollTrigger) {
        val flingScope = FlingScrollScope(node, scope, 0)
        // The holder is written only after the fling finishes; a cancelled or failing fling leaves
        // its old value.
        result.value = node.resolvedFlingBehavior.performFling(flingScope, velocity)
    }
}
