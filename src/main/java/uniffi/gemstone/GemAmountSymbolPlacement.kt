/*
 * Whether an amount's symbol goes before or after the number.
 */
package uniffi.gemstone

enum class GemAmountSymbolPlacement {

    LEADING, 
    TRAILING;
    companion object
}
