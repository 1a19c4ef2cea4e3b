/*
 * Enumerates the five price providers the library distinguishes between.
 */
package uniffi.gemstone

enum class PriceProvider {
    COINGECKO,
    PYTH,
    JUPITER,
    DEFI_LLAMA,
    TON_API;

    companion object
}
