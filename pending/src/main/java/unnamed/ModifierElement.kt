/*
 * Connects a modifier element to its NodeImpl. create builds a fresh node from the element's
 * values, and update pushes them into an existing node. Invalidation happens only when the enabled
 * flag flips. equals and hashCode cover the same fields, plus the constant visible flag, so the
 * framework can compare elements to decide when to call update.
 */
package unnamed

internal class ModifierElement(
    private val enabled: Boolean,
    private val shape: PageNode?,
    private val border: FragmentFactory?,
    private val clip: Boolean,
    private val density: Density?,
    private val callback: (String) -> Unit,
) : ModifierNodeElement<NodeImpl>() {
    override fun create() = NodeImpl(
        enabled = enabled,
        shape = shape,
        border = border,
        clip = clip,
        density = density,
        callback = callback,
    )

    /**
     * The callback is reassigned on every update. updateProperties always receives visible = false
     * and scale = null, and gets the node's own layoutState back, so that state carries over
     * unchanged.
     */
    override fun update(node: NodeImpl) {
        if (node.enabled != enabled) {
            node.enabled = enabled
            StringUtils.invalidateNode(node)
        }
        node.callback = callback
        node.updateProperties(
            shape = shape,
            border = border,
            visible = false,
            clip = clip,
            scale = null,
            density = density,
            layoutState = node.layoutState,
        )
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0, so a
        // null shape and a null border hash the same way.
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        // the always-false visible flag passed to updateProperties
        result = 31 * result + false.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + (density?.hashCode() ?: 0)
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ModifierElement

        if (enabled != other.enabled) return false
        if (shape != other.shape) return false
        if (border != other.border) return false
        if (clip != other.clip) return false
        if (density != other.density) return false
        // Callbacks are compared by reference, so two separately created lambdas with identical
        // bodies make the elements unequal.
        if (callback !== other.callback) return false

        return true
    }
}
