/*
 * Groups a GemDay and its label with a list of unsigned positions.
 */
package uniffi.gemstone

data class GemDaySection (
    val `day`: GemDay, 
    val `label`: GemDayLabel, 
    val `positions`: List<kotlin.UInt>
) {
    companion object
}
