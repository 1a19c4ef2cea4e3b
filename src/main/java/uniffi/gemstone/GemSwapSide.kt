/*
 * Enumerates the two sides of a swap: paying and receiving.
 */
package uniffi.gemstone

enum class GemSwapSide {
    PAY,
    RECEIVE;

    companion object
}
