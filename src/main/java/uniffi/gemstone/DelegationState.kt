/*
 * Lists the six states a delegation can be in; the empty companion allows extension functions.
 */
package uniffi.gemstone

enum class DelegationState {
    ACTIVE,
    PENDING,
    INACTIVE,
    ACTIVATING,
    DEACTIVATING,
    AWAITING_WITHDRAWAL;
    companion object
}
