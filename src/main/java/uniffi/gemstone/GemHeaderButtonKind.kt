/*
 * Lists the header button kinds as a fixed enum whose declaration order sets each ordinal.
 */
package uniffi.gemstone

/** Header button kind. */

enum class GemHeaderButtonKind {
    SEND,
    RECEIVE,
    BUY,
    SWAP,
    DEPOSIT,
    WITHDRAW,
    MORE;
    companion object
}
