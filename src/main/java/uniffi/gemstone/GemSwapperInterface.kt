/*
 * Declares a swapper interface with no members; its empty companion object can still take
 * extension functions.
 */
package uniffi.gemstone

interface GemSwapperInterface {
    companion object
}
