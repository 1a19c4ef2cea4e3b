/*
 * Holds the fields of one wallet list entry; only imageUrl is nullable.
 */
package uniffi.gemstone

data class WalletListItem(
    val id: String,
    val name: String,
    val index: Int,
    val isPinned: Boolean,
    val imageUrl: String?
) {
    companion object
}
