package uniffi.gemstone

data class Node (
    val `url`: String, 
    val `status`: NodeState, 
    val `priority`: kotlin.Int
) {
    companion object
}
