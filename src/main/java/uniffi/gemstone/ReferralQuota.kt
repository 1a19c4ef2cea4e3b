/*
 * Pairs an Int limit with an Int available count; nothing here checks that available stays within
 * limit.
 */
package uniffi.gemstone

data class ReferralQuota (
    val limit: kotlin.Int, 
    val available: kotlin.Int) {

    companion object
}
