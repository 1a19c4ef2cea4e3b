/*
 * Serializes Asset as the id, name and symbol strings, then decimals through the UInt converter,
 * then the asset type. All three methods share this field order, and allocationSize adds up the
 * same per-field sizes that write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAsset: FfiConverterRustBuffer<Asset> {
    /**
     * Each read moves buf past its field, so the next converter starts where the previous one
     * stopped; changing this order breaks decoding.
     */
    override fun read(buf: ByteBuffer): Asset {
        return Asset(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeAssetType.read(buf),
        )
    }

    override fun allocationSize(value: Asset) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.symbol) +
            FfiConverterUInt.allocationSize(value.decimals) +
            FfiConverterTypeAssetType.allocationSize(value.assetType)
    )

    override fun write(value: Asset, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.symbol, buf)
        FfiConverterUInt.write(value.decimals, buf)
        FfiConverterTypeAssetType.write(value.assetType, buf)
    }
}
