/*
 * Two places a URL can be opened: in the app or externally.
 */
package uniffi.gemstone

enum class GemUrlTarget {
    
    IN_APP,
    EXTERNAL;
    companion object
}
