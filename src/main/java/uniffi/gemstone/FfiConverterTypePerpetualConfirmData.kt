/*
 * Converts the confirm data for a perpetual order to and from a ByteBuffer by handing each of its
 * fourteen fields to that field's converter. read, allocationSize and write all walk the fields in
 * one fixed order, so a value written here reads back field for field. allocationSize is the sum
 * of the per-field sizes and lets the caller size the buffer before write runs. The nested
 * direction and margin-type enums, the asset and the optional closing position each use their own
 * converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePerpetualConfirmData : FfiConverterRustBuffer<PerpetualConfirmData> {
    override fun read(buf: ByteBuffer): PerpetualConfirmData {
        // Arguments are positional and unnamed, so each read must stay in step with the matching
        // write below. Price and size are strings, while fiatValue, slippage, marketPrice and
        // marginAmount are doubles; swapping two reads would decode bytes meant for a different
        // field.
        return PerpetualConfirmData(
            FfiConverterTypePerpetualDirection.read(buf),
            FfiConverterTypePerpetualMarginType.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterOptionalTypePerpetualClosingPosition.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualConfirmData) = (
            FfiConverterTypePerpetualDirection.allocationSize(value.direction)
                    + FfiConverterTypePerpetualMarginType.allocationSize(value.marginType)
                    + FfiConverterTypeAsset.allocationSize(value.baseAsset)
                    + FfiConverterInt.allocationSize(value.assetIndex)
                    + FfiConverterString.allocationSize(value.price)
                    + FfiConverterDouble.allocationSize(value.fiatValue)
                    + FfiConverterString.allocationSize(value.size)
                    + FfiConverterDouble.allocationSize(value.slippage)
                    + FfiConverterUByte.allocationSize(value.leverage)
                    + FfiConverterOptionalTypePerpetualClosingPosition.allocationSize(value.closing)
                    + FfiConverterDouble.allocationSize(value.marketPrice)
                    + FfiConverterDouble.allocationSize(value.marginAmount)
                    + FfiConverterOptionalString.allocationSize(value.takeProfit)
                    + FfiConverterOptionalString.allocationSize(value.stopLoss)
            )

    override fun write(value: PerpetualConfirmData, buf: ByteBuffer) {
        FfiConverterTypePerpetualDirection.write(value.direction, buf)
        FfiConverterTypePerpetualMarginType.write(value.marginType, buf)
        FfiConverterTypeAsset.write(value.baseAsset, buf)
        FfiConverterInt.write(value.assetIndex, buf)
        FfiConverterString.write(value.price, buf)
        FfiConverterDouble.write(value.fiatValue, buf)
        FfiConverterString.write(value.size, buf)
        FfiConverterDouble.write(value.slippage, buf)
        FfiConverterUByte.write(value.leverage, buf)
        // closing, takeProfit and stopLoss go through optional converters, so any of them may be
        // null.
        FfiConverterOptionalTypePerpetualClosingPosition.write(value.closing, buf)
        FfiConverterDouble.write(value.marketPrice, buf)
        FfiConverterDouble.write(value.marginAmount, buf)
        FfiConverterOptionalString.write(value.takeProfit, buf)
        FfiConverterOptionalString.write(value.stopLoss, buf)
    }
}
