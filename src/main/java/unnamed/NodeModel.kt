package unnamed

/**
 * A custom node of a chain as the app keeps it: its url, whether it is in use and its priority
 * (higher is tried first).
 */
data class NodeModel(val url: String, val status: NodeStatus, val priority: Int)
