/*
 * Five marker kinds that a progress state can pair with its step.
 */
package uniffi.gemstone

enum class GemSwapProgressMarker {
    
    CHECK,
    CROSS,
    SWAP,
    SPINNER,
    DOTS;
    companion object
}
