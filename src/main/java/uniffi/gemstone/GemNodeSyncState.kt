/*
 * Two-value enum marking a node as in sync or out of sync.
 */
package uniffi.gemstone

enum class GemNodeSyncState() {
    
    IN_SYNC,
    OUT_OF_SYNC;
    companion object
}
