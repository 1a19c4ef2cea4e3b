/*
 * Compose modifier element that carries a SubscriptionHolder2 into a
 * TraversablePrefetchStateModifierNode: `create` sets it on a new node and `update` reassigns it
 * on an existing one. Equality and hash depend only on `prefetchState`, so an element with an
 * equal holder counts as unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class TraversablePrefetchStateModifierElement(
  val prefetchState: SubscriptionHolder2,
) : ModifierNodeElement<TraversablePrefetchStateModifierNode>() {
  override fun create() = TraversablePrefetchStateModifierNode().apply {
    this.prefetchState = this@TraversablePrefetchStateModifierElement.prefetchState
  }

  override fun update(node: TraversablePrefetchStateModifierNode) {
    node.prefetchState = prefetchState
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TraversablePrefetchStateModifierElement) return false

    if (prefetchState != other.prefetchState) return false

    return true
  }

  override fun hashCode(): Int {
    return prefetchState.hashCode()
  }

  override fun toString(): String =
    "TraversablePrefetchStateModifierElement(" +
      "prefetchState=$prefetchState" +
      ")"
}
