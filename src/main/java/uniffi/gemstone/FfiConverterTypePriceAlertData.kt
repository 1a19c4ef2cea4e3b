/*
 * Converts PriceAlertData to and from a byte buffer by chaining the converters of its parts: the
 * asset, an optional current price, the nested PriceAlert record and an integer rank score. Read
 * and write use that same order, and allocationSize adds up the parts' sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePriceAlertData: FfiConverterRustBuffer<PriceAlertData>{
    override fun read(buf: ByteBuffer): PriceAlertData {
        return PriceAlertData(
            FfiConverterTypeAsset.read(buf),
            FfiConverterOptionalTypePrice.read(buf),
            FfiConverterTypePriceAlert.read(buf),
            FfiConverterInt.read(buf),
        )
    }

    override fun allocationSize(value: PriceAlertData): ULong {
        return 0UL + FfiConverterTypeAsset.allocationSize(value.`asset`) + FfiConverterOptionalTypePrice.allocationSize(value.`price`) + FfiConverterTypePriceAlert.allocationSize(value.`priceAlert`) + FfiConverterInt.allocationSize(value.`rankScore`)
    }

    override fun write(value: PriceAlertData, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.`asset`, buf)
        // The price may be null, so it uses the optional converter.
        FfiConverterOptionalTypePrice.write(value.`price`, buf)
        FfiConverterTypePriceAlert.write(value.`priceAlert`, buf)
        FfiConverterInt.write(value.`rankScore`, buf)
    }
}
