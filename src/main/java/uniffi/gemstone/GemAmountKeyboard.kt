/*
 * Lists the two keyboard kinds for amount entry: decimal and whole.
 */
package uniffi.gemstone

enum class GemAmountKeyboard {
    DECIMAL,
    WHOLE;

    companion object
}
