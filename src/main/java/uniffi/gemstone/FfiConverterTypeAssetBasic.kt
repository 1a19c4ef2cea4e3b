/*
 * Builds AssetBasic from other converters: Asset, AssetProperties, AssetScore and an optional
 * Price, written back-to-back in that order. It adds no bytes of its own, so its size is the sum
 * of the nested sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetBasic: FfiConverterRustBuffer<AssetBasic> {
    override fun read(buf: ByteBuffer): AssetBasic {
        // The nested parts carry no tags, and each converter reads only its own bytes, so this
        // order must match write exactly.
        return AssetBasic(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeAssetProperties.read(buf),
            FfiConverterTypeAssetScore.read(buf),
            FfiConverterOptionalTypePrice.read(buf),
        )
    }

    override fun allocationSize(value: AssetBasic) = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeAssetProperties.allocationSize(value.properties) +
            FfiConverterTypeAssetScore.allocationSize(value.score) +
            FfiConverterOptionalTypePrice.allocationSize(value.price)
    )

    override fun write(value: AssetBasic, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeAssetProperties.write(value.properties, buf)
        FfiConverterTypeAssetScore.write(value.score, buf)
        // The price goes through the optional converter, so write does no null check of its own.
        FfiConverterOptionalTypePrice.write(value.price, buf)
    }
}
