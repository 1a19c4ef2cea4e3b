/*
 * Fee priority levels: NORMAL or FAST.
 */
package uniffi.gemstone

enum class FeePriority {
    
    NORMAL,
    FAST;
    companion object
}
