/*
 * Empty-screen content: title and image required, description nullable, action list possibly
 * empty.
 */
package uniffi.gemstone

data class GemEmptyState (
    val `title`: GemEmptyStateText, 
    val `description`: GemEmptyStateText?, 
    val `image`: GemEmptyStateImage, 
    val `actions`: List<GemEmptyStateAction>
) {
    companion object
}
