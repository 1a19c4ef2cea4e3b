/*
 * Wraps a support agent's display name as a single-field value.
 */
package uniffi.gemstone

data class SupportAgent (
    val `name`: kotlin.String
) {
    companion object
}
