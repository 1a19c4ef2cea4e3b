package unnamed

/**
 * Another asset listed with an asset, e.g. its bridged or wrapped form. An asset's associations are
 * stored as a JSON array in `asset.associations`.
 */
data class AssetAssociation(val assetId: AssetId, val associationType: AssetAssociationType)
