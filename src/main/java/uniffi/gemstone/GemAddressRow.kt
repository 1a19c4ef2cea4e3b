/*
 * Holds one address row's display data: localized texts, chain and address, optional avatar and
 * contact, menu, and selectability.
 */
package uniffi.gemstone

public data class GemAddressRow (
    val title: GemLocalizedText, 
    val text: GemLocalizedText, 
    val shortAddress: kotlin.String?, 
    val chain: kotlin.String, 
    val address: kotlin.String, 
    val avatar: GemAvatar?, 
    val menu: List<GemRowMenuItem>, 
    val contact: GemRecipient?, 
    val isSelectable: kotlin.Boolean
)
{
    companion object
}
