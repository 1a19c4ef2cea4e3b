/*
 * Encodes a GemPriceAlertSession as nine fields in fixed order: asset id, currency, notification
 * type, selected direction, three optional doubles, the saving flag and the number format. The
 * read, write and allocationSize methods must list the fields in the same order, since nothing in
 * the bytes marks where one field ends.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPriceAlertSession: FfiConverterRustBuffer<GemPriceAlertSession> {
    /**
     * Constructor arguments are positional, so the three optional doubles land in input,
     * currentPrice and priceChange purely by their order here.
     */
    override fun read(buf: ByteBuffer): GemPriceAlertSession {
        return GemPriceAlertSession(
            FfiConverterString.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterTypePriceAlertNotificationType.read(buf),
            FfiConverterTypePriceAlertDirection.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemNumberFormat.read(buf),
        )
    }

    /**
     * The size varies with the asset id length and with how many of the three optional doubles are
     * present.
     */
    override fun allocationSize(value: GemPriceAlertSession) = (
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterTypeCurrency.allocationSize(value.currency) +
            FfiConverterTypePriceAlertNotificationType.allocationSize(value.notificationType) +
            FfiConverterTypePriceAlertDirection.allocationSize(value.selectedDirection) +
            FfiConverterOptionalDouble.allocationSize(value.input) +
            FfiConverterOptionalDouble.allocationSize(value.currentPrice) +
            FfiConverterOptionalDouble.allocationSize(value.priceChange) +
            FfiConverterBoolean.allocationSize(value.isSaving) +
            FfiConverterTypeGemNumberFormat.allocationSize(value.format)
    )

    override fun write(value: GemPriceAlertSession, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeCurrency.write(value.currency, buf)
        FfiConverterTypePriceAlertNotificationType.write(value.notificationType, buf)
        FfiConverterTypePriceAlertDirection.write(value.selectedDirection, buf)
        // The three optional doubles share one converter, so swapping two of these lines still
        // compiles but silently swaps input, current price and price change.
        FfiConverterOptionalDouble.write(value.input, buf)
        FfiConverterOptionalDouble.write(value.currentPrice, buf)
        FfiConverterOptionalDouble.write(value.priceChange, buf)
        FfiConverterBoolean.write(value.isSaving, buf)
        FfiConverterTypeGemNumberFormat.write(value.format, buf)
    }
}
