package unnamed

import uniffi.gemstone.Asset

/** Native-core values read as the app's own. */
object GemMappers {
    @JvmStatic
    fun toAsset(asset: Asset): AssetIdValue = AssetIdValue(asset)
}
