/*
 * Tells whether a markets refresh was requested by the user or was scheduled.
 */
package uniffi.gemstone

enum class GemMarketsRefreshTrigger {
    
    USER_REQUESTED,
    SCHEDULED;
    companion object
}
