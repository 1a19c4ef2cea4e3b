/*
 * Converts a perpetual data record, made of a perpetual, its asset and its metadata, to and from a
 * ByteBuffer by chaining the three nested converters in one fixed order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePerpetualData : FfiConverterRustBuffer<PerpetualData> {
    override fun read(buf: ByteBuffer): PerpetualData {
        // Reads perpetual, asset, then metadata; this must match write below, or later fields
        // decode from the wrong offsets.
        return PerpetualData(
            FfiConverterTypePerpetual.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypePerpetualMetadata.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualData) = (
            FfiConverterTypePerpetual.allocationSize(value.perpetual)
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterTypePerpetualMetadata.allocationSize(value.metadata)
            )

    override fun write(value: PerpetualData, buf: ByteBuffer) {
        FfiConverterTypePerpetual.write(value.perpetual, buf)
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypePerpetualMetadata.write(value.metadata, buf)
    }
}
