/*
 * Serializes a PerpetualPosition as its fifteen fields back to back, each through the converter
 * for that field's type, with no tag or length around the record. read rebuilds the object from
 * that sequence, allocationSize adds up every field's size, and write emits the fields, so all
 * three must list them in one order. The optional fields (liquidation price, take profit, stop
 * loss and funding) vary in size with their presence, so the size is computed per value and not
 * fixed.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualPosition: FfiConverterRustBuffer<PerpetualPosition> {
    override fun read(buf: ByteBuffer): PerpetualPosition {
        // Kotlin evaluates these arguments left to right, so each read consumes the next field in
        // write's order and binds it to the constructor parameter at the same position. Swapping
        // two lines here would silently mix fields of the same type, such as the three strings or
        // the Doubles.
        return PerpetualPosition(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterTypePerpetualMarginType.read(buf),
            FfiConverterTypePerpetualDirection.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterOptionalTypePerpetualTriggerOrder.read(buf),
            FfiConverterOptionalTypePerpetualTriggerOrder.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterOptionalFloat.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualPosition) = (
            FfiConverterString.allocationSize(value.`id`)
                    + FfiConverterString.allocationSize(value.`perpetualId`)
                    + FfiConverterString.allocationSize(value.`assetId`)
                    + FfiConverterDouble.allocationSize(value.`size`)
                    + FfiConverterDouble.allocationSize(value.`sizeValue`)
                    + FfiConverterUByte.allocationSize(value.`leverage`)
                    + FfiConverterDouble.allocationSize(value.`entryPrice`)
                    + FfiConverterOptionalDouble.allocationSize(value.`liquidationPrice`)
                    + FfiConverterTypePerpetualMarginType.allocationSize(value.`marginType`)
                    + FfiConverterTypePerpetualDirection.allocationSize(value.`direction`)
                    + FfiConverterDouble.allocationSize(value.`marginAmount`)
                    + FfiConverterOptionalTypePerpetualTriggerOrder.allocationSize(value.`takeProfit`)
                    + FfiConverterOptionalTypePerpetualTriggerOrder.allocationSize(value.`stopLoss`)
                    + FfiConverterDouble.allocationSize(value.`pnl`)
                    + FfiConverterOptionalFloat.allocationSize(value.`funding`)
            )

    override fun write(value: PerpetualPosition, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`perpetualId`, buf)
        FfiConverterString.write(value.`assetId`, buf)
        FfiConverterDouble.write(value.`size`, buf)
        FfiConverterDouble.write(value.`sizeValue`, buf)
        FfiConverterUByte.write(value.`leverage`, buf)
        FfiConverterDouble.write(value.`entryPrice`, buf)
        FfiConverterOptionalDouble.write(value.`liquidationPrice`, buf)
        FfiConverterTypePerpetualMarginType.write(value.`marginType`, buf)
        FfiConverterTypePerpetualDirection.write(value.`direction`, buf)
        FfiConverterDouble.write(value.`marginAmount`, buf)
        FfiConverterOptionalTypePerpetualTriggerOrder.write(value.`takeProfit`, buf)
        FfiConverterOptionalTypePerpetualTriggerOrder.write(value.`stopLoss`, buf)
        FfiConverterDouble.write(value.`pnl`, buf)
        // funding is an optional Float, not a Double, so its converter differs from
        // liquidationPrice's even though both are optional numbers.
        FfiConverterOptionalFloat.write(value.`funding`, buf)
    }
}
