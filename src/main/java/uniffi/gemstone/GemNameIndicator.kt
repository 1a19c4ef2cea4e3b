/*
 * Lists the three states GemNameRecordState.indicator() can return: error, loading and success.
 */
package uniffi.gemstone

enum class GemNameIndicator {
    
    ERROR,
    LOADING,
    SUCCESS;
    companion object
}
