/*
 * Lists three wallet connection states; the empty companion allows companion extension functions.
 */
package uniffi.gemstone

enum class WalletConnectionState {
    STARTED,
    ACTIVE,
    EXPIRED;

    companion object
}
