/*
 * Immutable duration amount: a Long value in one GemDurationUnit.
 */
package uniffi.gemstone

data class GemDurationPart (
    val `value`: kotlin.Long, 
    val `unit`: GemDurationUnit
) {
    
    companion object
}
