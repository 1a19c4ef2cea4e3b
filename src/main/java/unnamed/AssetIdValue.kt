package unnamed

import uniffi.gemstone.Asset

/** A native-core asset ([asset]) with its id read as the app's [AssetId]. */
class AssetIdValue(@JvmField val asset: Asset) {
    /** The text a row shows for the asset: its name. */
    @JvmField
    val text: String = asset.name

    @JvmField
    val id: AssetId = AssetId.fromIdentifier(asset.id)
}
