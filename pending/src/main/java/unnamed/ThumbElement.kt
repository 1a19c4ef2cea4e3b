/*
 * Builds a ThumbNode from the interaction feed, checked flag and animation spec, and on
 * recomposition copies new values onto the existing node. Offset animations are created lazily in
 * update once real offsets replace the NaN placeholders. Equals and hashCode cover the same three
 * fields, so unchanged elements compare equal.
 */
package unnamed

/** Modifier element that creates and updates a [ThumbNode]. */
private class ThumbElement(
    private val interactionSource: MutableInteractionFeed,
    private val checked: Boolean,
    private val animationSpec: ThumbAnimationSpec
) : NodeElement<ThumbNode>() {
    override fun create(): ThumbNode {
        return ThumbNode().also {
            it.interactionSource = interactionSource
            it.checked = checked
            it.animationSpec = animationSpec
            // NaN marks an offset that is not yet known; update creates an animation only after
            // the value stops being NaN.
            it.uncheckedOffset = Float.NaN
            it.checkedOffset = Float.NaN
        }
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // Invalidation happens only when checked really changes, and before the new value is
        // stored so the comparison sees the old one.
        if (node.checked != checked) {
            SessionRequestMapper.invalidate(node)
        }
        node.checked = checked
        node.animationSpec = animationSpec
        // Create the offset animations once their start values are known
        if (node.checkedOffsetValue == null && !node.checkedOffset.isNaN()) {
            node.checkedOffsetValue = animatableOf(node.checkedOffset)
        }
        if (node.uncheckedOffsetValue == null && !node.uncheckedOffset.isNaN()) {
            node.uncheckedOffsetValue = animatableOf(node.uncheckedOffset)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ThumbElement ?: return false
        return interactionSource == otherModifier.interactionSource &&
            checked == otherModifier.checked &&
            animationSpec == otherModifier.animationSpec
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = HashUtil.combine(result * 31, 31, checked)
        result = animationSpec.hashCode() + result
        return result
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
