/*
 * Serializes GemChartInput by handing each field to its own converter: the asset, an optional
 * price, an optional market, a sequence of price alerts and a sequence of links. The buffer holds
 * no field names, so read consumes the fields in exactly the order write produced them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemChartInput: FfiConverterRustBuffer<GemChartInput> {
    override fun read(buf: ByteBuffer): GemChartInput {
        return GemChartInput(
            FfiConverterTypeAsset.read(buf),
            FfiConverterOptionalTypePrice.read(buf),
            FfiConverterOptionalTypeAssetMarket.read(buf),
            FfiConverterSequenceTypePriceAlert.read(buf),
            FfiConverterSequenceTypeAssetLink.read(buf),
        )
    }

    /**
     * Must equal the bytes write emits for the same value, summed field by field.
     */
    override fun allocationSize(value: GemChartInput) = (
            FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterOptionalTypePrice.allocationSize(value.price)
                    + FfiConverterOptionalTypeAssetMarket.allocationSize(value.market)
                    + FfiConverterSequenceTypePriceAlert.allocationSize(value.priceAlerts)
                    + FfiConverterSequenceTypeAssetLink.allocationSize(value.links)
            )

    override fun write(value: GemChartInput, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterOptionalTypePrice.write(value.price, buf)
        FfiConverterOptionalTypeAssetMarket.write(value.market, buf)
        FfiConverterSequenceTypePriceAlert.write(value.priceAlerts, buf)
        FfiConverterSequenceTypeAssetLink.write(value.links, buf)
    }
}
