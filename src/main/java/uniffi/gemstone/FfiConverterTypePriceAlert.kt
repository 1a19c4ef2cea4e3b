/*
 * Converts PriceAlert records to and from a byte buffer, with read and write visiting the seven
 * fields in one fixed order that both sides must share. allocationSize adds up the per-field sizes
 * so the buffer can be sized ahead of write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePriceAlert: FfiConverterRustBuffer<PriceAlert>{
    override fun read(buf: ByteBuffer): PriceAlert {
        return PriceAlert(
            FfiConverterString.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalTypePriceAlertDirection.read(buf),
            FfiConverterOptionalTypeDateTimeUtc.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PriceAlert): ULong {
        return 0UL + FfiConverterString.allocationSize(value.`assetId`) + FfiConverterTypeCurrency.allocationSize(value.`currency`) + FfiConverterOptionalDouble.allocationSize(value.`price`) + FfiConverterOptionalDouble.allocationSize(value.`pricePercentChange`) + FfiConverterOptionalTypePriceAlertDirection.allocationSize(value.`priceDirection`) + FfiConverterOptionalTypeDateTimeUtc.allocationSize(value.`lastNotifiedAt`) + FfiConverterString.allocationSize(value.`identifier`)
    }

    override fun write(value: PriceAlert, buf: ByteBuffer) {
        FfiConverterString.write(value.`assetId`, buf)
        FfiConverterTypeCurrency.write(value.`currency`, buf)
        // Price, percentage change, direction and last-notified time go through optional
        // converters, so each of these may be null.
        FfiConverterOptionalDouble.write(value.`price`, buf)
        FfiConverterOptionalDouble.write(value.`pricePercentChange`, buf)
        FfiConverterOptionalTypePriceAlertDirection.write(value.`priceDirection`, buf)
        FfiConverterOptionalTypeDateTimeUtc.write(value.`lastNotifiedAt`, buf)
        // The identifier is written last, after assetId, so a reader gets the asset id from the
        // first string and the identifier from the last.
        FfiConverterString.write(value.`identifier`, buf)
    }
}
