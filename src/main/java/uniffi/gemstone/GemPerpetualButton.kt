/*
 * Six action choices for perpetual positions, from opening to closing.
 */
package uniffi.gemstone

enum class GemPerpetualButton {
    LONG,
    SHORT,
    MODIFY,
    CLOSE,
    INCREASE,
    REDUCE;
    companion object
}
