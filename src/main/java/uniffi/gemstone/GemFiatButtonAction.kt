/*
 * Names the two fiat button actions: continue, or retry the quote.
 */
package uniffi.gemstone

enum class GemFiatButtonAction {
    
    CONTINUE,
    RETRY_QUOTE;

    companion object
}
