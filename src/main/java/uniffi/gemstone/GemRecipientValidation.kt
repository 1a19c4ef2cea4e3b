/*
 * Carries a recipient check result: validity, address and an optional display error.
 */
package uniffi.gemstone

data class GemRecipientValidation (
    val `isValid`: kotlin.Boolean, 
    val `address`: kotlin.String, 
    val `error`: GemRecipientErrorDisplay?
) {
    
    companion object
    
}
