package unnamed

private class gfa(
    val e: Float,
    val s: Float
) : r16<hfa>() {

    override fun b(): hfa {
        val node = hfa()
        node.e1 = e
        node.f1 = s
        return node
    }

    /**
     * Updating reuses the node and writes the same two values that b sets on a new node.
     */
    override fun c(node: hfa) {
        node.e1 = e
        node.f1 = s
    }

    /**
     * Equality uses mv2.b on both fields, and hashCode combines the same fields so equal instances
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is gfa) return false
        return mv2.b(e, other.e) && mv2.b(s, other.s)
    }

    override fun hashCode(): Int {
        var result = e.hashCode()
        result = 31 * result + s.hashCode()
        return result
    }
}
