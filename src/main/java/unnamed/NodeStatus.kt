package unnamed

/**
 * Whether a custom node is in use. Stored by name in nodes.
 */
enum class NodeStatus {
    Active,
    Inactive,
}
