package uniffi.gemstone

data class AssetAssociation (
    val `assetId`: String, 
    val `associationType`: AssetAssociationType
) {
    companion object
}
