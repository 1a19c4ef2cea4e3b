/*
 * Serializes GemPerpetualTransferData as its eight fields in a fixed order with no tag or length
 * prefix, and reads them back. Each field is delegated to its own converter, so the record's
 * encoded size is the sum of the field sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualTransferData: FfiConverterRustBuffer<GemPerpetualTransferData> {
    override fun read(buf: ByteBuffer): GemPerpetualTransferData {
        // Arguments are read in constructor order, which matches the write order: provider,
        // direction, asset, baseAsset, assetIndex, price, leverage, marginType.
        return GemPerpetualTransferData(
            FfiConverterTypePerpetualProvider.read(buf),
            FfiConverterTypePerpetualDirection.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterTypePerpetualMarginType.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualTransferData): ULong = (
        FfiConverterTypePerpetualProvider.allocationSize(value.provider)
        + FfiConverterTypePerpetualDirection.allocationSize(value.direction)
        + FfiConverterTypeAsset.allocationSize(value.asset)
        + FfiConverterTypeAsset.allocationSize(value.baseAsset)
        + FfiConverterInt.allocationSize(value.assetIndex)
        + FfiConverterDouble.allocationSize(value.price)
        + FfiConverterUByte.allocationSize(value.leverage)
        + FfiConverterTypePerpetualMarginType.allocationSize(value.marginType)
    )

    override fun write(value: GemPerpetualTransferData, buf: ByteBuffer) {
        FfiConverterTypePerpetualProvider.write(value.provider, buf)
        FfiConverterTypePerpetualDirection.write(value.direction, buf)
        FfiConverterTypeAsset.write(value.asset, buf)
        // asset and baseAsset share a converter, so writing them in the wrong order would still
        // parse but swap the two assets.
        FfiConverterTypeAsset.write(value.baseAsset, buf)
        FfiConverterInt.write(value.assetIndex, buf)
        FfiConverterDouble.write(value.price, buf)
        FfiConverterUByte.write(value.leverage, buf)
        FfiConverterTypePerpetualMarginType.write(value.marginType, buf)
    }
}
