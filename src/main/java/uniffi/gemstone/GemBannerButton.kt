/*
 * Lists the two button kinds a banner can show, BUY and RECEIVE.
 */
package uniffi.gemstone

enum class GemBannerButton {
    
    BUY,
    RECEIVE;
    companion object
}
