/*
 * Enum of three connection states: online, without internet, or without service.
 */
package uniffi.gemstone

enum class ConnectionStatus {
    
    ONLINE,
    NO_INTERNET,
    NO_SERVICE;
    companion object
}
