package unnamed

/**
 * This is one shared instance, so equality is identity and the hash code is a fixed constant.
 */
private object EmptyStateFactory : r16<FrameNode>() {
    override fun b(): FrameNode = FrameNode()

    override fun c(node: FrameNode) {
        // The node holds no state that needs updating.
    }

    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -659549572
}
