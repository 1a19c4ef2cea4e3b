/*
 * One contact row's display data: a title, an optional subtitle and an avatar.
 */
package uniffi.gemstone

data class GemContactRow(
    val title: String,
    val subtitle: String?,
    val avatar: GemContactAvatarImage
) {
    companion object
}
