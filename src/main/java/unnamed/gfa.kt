/*
 * Holds two Float values for an hfa node. create() and update() copy both onto the node, and
 * equals treats elements with the same two values as equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class gfa(
    val e: Float,
    val s: Float
) : ModifierNodeElement<hfa>() {

    override fun create(): hfa {
        val node = hfa()
        node.e1 = e
        node.f1 = s
        return node
    }

    /**
     * Must set the same fields as create(), or a reused node would keep stale values.
     */
    override fun update(node: hfa) {
        node.e1 = e
        node.f1 = s
    }

    /**
     * Compares both values as Dp, so two elements with equal e and s count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is gfa) return false
        return Dp(e) == Dp(other.e) && Dp(s) == Dp(other.s)
    }

    override fun hashCode(): Int {
        var result = e.hashCode()
        result = 31 * result + s.hashCode()
        return result
    }
}
