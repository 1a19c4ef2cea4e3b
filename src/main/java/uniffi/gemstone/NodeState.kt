/*
 * Two node states, active or inactive, used for Node's status.
 */
package uniffi.gemstone

enum class NodeState {
    
    ACTIVE,
    INACTIVE;
    companion object
}
