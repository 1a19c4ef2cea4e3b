/*
 * Notification operations: two suspending calls that return push state, and one synchronous
 * boolean check.
 */
package uniffi.gemstone

interface GemNotificationsServiceInterface {
    suspend fun askToEnable(): GemPushState?
    fun isEnabled(): Boolean
    suspend fun setEnabled(`enabled`: Boolean): GemPushState

    companion object
}
