/*
 * Pairs a name with a text-or-date value as one immutable record.
 */
package uniffi.gemstone

data class GemCollectibleAttribute(
    val name: String,
    val value: GemCollectibleAttributeValue,
) {
    companion object
}
