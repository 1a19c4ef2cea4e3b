/*
 * Converts a GemWidgetCoin record to and from a byte buffer by passing each of its six fields to
 * that field's own converter. read, write and allocationSize all walk the fields in one order:
 * assetId, icon, name, symbol, price, change.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemWidgetCoin: FfiConverterRustBuffer<GemWidgetCoin> {
    override fun read(buf: ByteBuffer): GemWidgetCoin {
        // The buffer carries no field names, so this order must match the order in write below.
        // Otherwise bytes from one field would be decoded as another, for example name and symbol
        // swapped.
        return GemWidgetCoin(
            FfiConverterString.read(buf),
            FfiConverterTypeGemAssetIcon.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
        )
    }

    override fun allocationSize(value: GemWidgetCoin): ULong {
        return (
            FfiConverterString.allocationSize(value.assetId)
            + FfiConverterTypeGemAssetIcon.allocationSize(value.icon)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.symbol)
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.price)
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.change)
        )
    }

    override fun write(value: GemWidgetCoin, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemAssetIcon.write(value.icon, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.symbol, buf)
        FfiConverterTypeGemFormattedNumber.write(value.price, buf)
        FfiConverterTypeGemFormattedNumber.write(value.change, buf)
    }
}
