/*
 * A node URL with an active or inactive state and an integer priority.
 */
package uniffi.gemstone

data class Node (
    val `url`: kotlin.String, 
    val `status`: NodeState, 
    val `priority`: kotlin.Int
) {
    companion object
}
