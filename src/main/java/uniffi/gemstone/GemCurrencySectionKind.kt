/*
 * Names the two kinds of section a currency list uses.
 */
package uniffi.gemstone

enum class GemCurrencySectionKind {
    RECOMMENDED,
    ALL;
    companion object
}
