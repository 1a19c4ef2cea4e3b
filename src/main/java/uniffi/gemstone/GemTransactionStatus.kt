/*
 * Holds a transaction status tone plus badge and progress visibility flags.
 */
package uniffi.gemstone

data class GemTransactionStatus (
    val `tone`: GemTransactionStateTone, 
    val `showsBadge`: kotlin.Boolean, 
    val `showsProgress`: kotlin.Boolean
) {
    
    companion object
}
