/*
 * Names a related asset by its id and says how it is associated.
 */
package uniffi.gemstone

data class AssetAssociation (
    val `assetId`: kotlin.String, 
    val `associationType`: AssetAssociationType
) {
    companion object
}
