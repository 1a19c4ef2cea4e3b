package unnamed

internal class FlagLambdaElement(
    @JvmField val enabled: Boolean,
    @JvmField val block: (ElementConfig) -> Unit
) : ModifierNodeElement<FlagLambdaNode>(), ConfigProvider {
    /**
     * A new node always starts with false as its second argument. update leaves that value
     * unchanged.
     */
    override fun create() = FlagLambdaNode(enabled, false, block)

    override fun update(node: FlagLambdaNode) {
        node.enabled = this.enabled
        node.block = this.block
    }

    override fun buildConfig(): ElementConfig = ElementConfig().apply {
        this.enabled = this@FlagLambdaElement.enabled
        this@FlagLambdaElement.block(this)
    }

    /**
     * Lambdas compare by identity, so a new lambda instance on each recomposition makes elements
     * unequal and forces update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FlagLambdaElement &&
            enabled == other.enabled &&
            block == other.block
    }

    override fun hashCode(): Int {
        // This combines the two fields with the usual multiplier of 31, consistent with equals.
        return enabled.hashCode() * 31 + block.hashCode()
    }
}
