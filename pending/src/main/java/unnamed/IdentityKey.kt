package unnamed

class IdentityKey(private val source: Owner) : ModelAdapter() {

    override fun getKey(): ModelNode? {
        // The key is the source's current root node, and it is read again on every call.
        return source.rootNode
    }

    // Nothing to update; only the node type is checked
    override fun setKey(node: ModelNode?) {
        var sessionController = node as SessionController?
    }

    /**
     * Equality is by identity alone, while the hash comes from the root node.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return source.rootNode.hashCode()
    }
}
