/*
 * Creates and updates PairNode instances holding two optional value consumers: b builds a fresh
 * node carrying both, and c copies them onto an existing one.
 */
package unnamed

internal class PairNodeFactory(
    val primary: ValueConsumer?,
    val secondary: ValueConsumer?
) : r16() {
    override fun b(): k16 {
        return PairNode().also {
            it.primary = primary
            it.secondary = secondary
        }
    }

    override fun c(k: k16) {
        val node = k as PairNode
        node.primary = primary
        node.secondary = secondary
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairNodeFactory) return false
        // Factories are equal only when both consumers are the very same instances, or both null.
        if (primary !== other.primary) return false
        if (secondary !== other.secondary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = primary?.hashCode() ?: 0
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }
}
