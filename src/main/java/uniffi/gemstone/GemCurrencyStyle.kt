/*
 * Enumerates four currency styles: currency, short, fiat and abbreviated.
 */
package uniffi.gemstone

enum class GemCurrencyStyle {
    CURRENCY,
    SHORT,
    FIAT,
    ABBREVIATED;
    
    companion object
}
