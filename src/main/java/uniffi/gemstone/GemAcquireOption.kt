/*
 * Enum of the three acquire choices: BUY, SWAP or RECEIVE.
 */
package uniffi.gemstone

enum class GemAcquireOption {
    BUY,
    SWAP,
    RECEIVE;

    companion object
}
