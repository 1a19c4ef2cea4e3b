/*
 * Detail view of one row, with an optional secret kind, secret-reveal text and address row.
 */
package uniffi.gemstone

data class BrireRiaDetails (
    val `row`: BrireRiaRow, 
    val `secretKind`: BrireRiaSecretKind?, 
    val `showSecret`: GemLocalizedText?, 
    val `address`: GemAddressRow?
) {
    companion object
}
