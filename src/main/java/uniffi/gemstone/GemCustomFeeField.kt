/*
 * Pairs a GemListRowTitle with the field's input text as a string.
 */
package uniffi.gemstone

data class GemCustomFeeField (
    val `title`: GemListRowTitle, 
    val `input`: kotlin.String
) {
    companion object
}
