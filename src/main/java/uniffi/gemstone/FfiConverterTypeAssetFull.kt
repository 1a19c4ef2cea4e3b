/*
 * Serializes a full asset record by chaining the converters of its nine parts: the asset, its
 * properties and score, lists of tags, links, associations and perpetuals, and an optional price
 * and market. The parts are written and read back to back with no separators. Every nested
 * converter must therefore consume exactly the bytes its writer produced.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeAssetFull: FfiConverterRustBuffer<AssetFull> {
    override fun read(buf: ByteBuffer): AssetFull {
        // Constructor arguments are positional, so this order must follow both AssetFull's
        // parameter order and the order used in write below.
        return AssetFull(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeAssetProperties.read(buf),
            FfiConverterTypeAssetScore.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceTypeAssetLink.read(buf),
            FfiConverterSequenceTypeAssetAssociation.read(buf),
            FfiConverterSequenceTypePerpetualBasic.read(buf),
            FfiConverterOptionalTypePrice.read(buf),
            FfiConverterOptionalTypeAssetMarket.read(buf),
        )
    }

    /**
     * The total sets the buffer capacity for the whole record, and the sequence and optional parts
     * grow with their element count or presence.
     */
    override fun allocationSize(value: AssetFull) = (
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeAssetProperties.allocationSize(value.properties) +
            FfiConverterTypeAssetScore.allocationSize(value.score) +
            FfiConverterSequenceString.allocationSize(value.tags) +
            FfiConverterSequenceTypeAssetLink.allocationSize(value.links) +
            FfiConverterSequenceTypeAssetAssociation.allocationSize(value.associations) +
            FfiConverterSequenceTypePerpetualBasic.allocationSize(value.perpetuals) +
            FfiConverterOptionalTypePrice.allocationSize(value.price) +
            FfiConverterOptionalTypeAssetMarket.allocationSize(value.market)
    )

    /**
     * If a nested part reads too few or too many bytes, every later field is misread.
     */
    override fun write(value: AssetFull, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeAssetProperties.write(value.properties, buf)
        FfiConverterTypeAssetScore.write(value.score, buf)
        FfiConverterSequenceString.write(value.tags, buf)
        FfiConverterSequenceTypeAssetLink.write(value.links, buf)
        FfiConverterSequenceTypeAssetAssociation.write(value.associations, buf)
        FfiConverterSequenceTypePerpetualBasic.write(value.perpetuals, buf)
        FfiConverterOptionalTypePrice.write(value.price, buf)
        FfiConverterOptionalTypeAssetMarket.write(value.market, buf)
    }
}
