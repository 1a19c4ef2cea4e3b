package unnamed

import uniffi.gemstone.Asset

/** A native-core asset ([asset]) with its id read as the app's [AssetId]. */
class AssetIdValue(@JvmField val asset: Asset) {
    @JvmField
    val id: AssetId = AssetId.fromIdentifier(asset.id)
}
