package unnamed

/**
 * Conversions between the app's [AssetId] and the identifier text the native core and the store
 * key assets by (the chain id alone, or the chain id, "_" and the token id).
 */
object AssetRepository2 {
    /** The identifier the receive service and its sessions take. */
    @JvmStatic
    fun toReceiveAsset(assetId: AssetId): String = assetId.toIdentifier()

    @JvmStatic
    fun toIdentifier(assetId: AssetId): String = assetId.toIdentifier()

    @JvmStatic
    fun toId(assetId: AssetId): String = assetId.toIdentifier()

    /** The asset an identifier names; null for blank text. */
    @JvmStatic
    fun toAssetEntry(identifier: String): AssetId? = parseAssetId(identifier)

    @JvmStatic
    fun toAssetId(identifier: String): AssetId? = parseAssetId(identifier)

    @JvmStatic
    fun parseAssetId(identifier: String): AssetId? =
        if (identifier.isBlank()) null else AssetId.fromIdentifier(identifier.trim())
}
