/*
 * Restricts an attribute value to exactly two cases, text or a Long date, so matching on it can be
 * exhaustive.
 */
package uniffi.gemstone

sealed class GemCollectibleAttributeValue {
    
    data class Text(
        val value: String) : GemCollectibleAttributeValue() {
        companion object
    }
    
    data class Date(
        val date: Long) : GemCollectibleAttributeValue() {
        companion object
    }

    companion object
    }
