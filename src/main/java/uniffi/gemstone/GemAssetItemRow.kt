/*
 * Holds everything one asset row displays, including its trailing content and whether its balance
 * is masked.
 */
package uniffi.gemstone

data class GemAssetItemRow (
    val icon: GemAssetIcon, 
    val title: kotlin.String, 
    val titleExtra: kotlin.String?, 
    val subtitle: GemRowText?, 
    val subtitleExtra: GemRowText?, 
    val trailing: GemAssetItemTrailing, 
    val masksBalance: kotlin.Boolean
) {
    companion object
}
