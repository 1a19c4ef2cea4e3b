/*
 * Closed set of fiat provider identifiers, used as the id of a FiatProvider.
 */
package uniffi.gemstone

enum class FiatProviderName {
    
    MERCURYO,
    TRANSAK,
    MOON_PAY,
    BANXA,
    PAYBIS,
    FLASHNET;
    companion object
}
