/*
 * Serializes a GemChartHeader as three fields in a fixed order: a required formatted number for
 * value, then optional formatted numbers for secondaryValue and change. read, write and
 * allocationSize must keep this same order, since the fields carry no tags and the reader relies
 * on position alone.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemChartHeader: FfiConverterRustBuffer<GemChartHeader> {
    override fun read(buf: ByteBuffer): GemChartHeader {
        return GemChartHeader(
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
        )
    }

    override fun allocationSize(value: GemChartHeader) = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.value)
                    + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.secondaryValue)
                    + FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.change)
            )

    override fun write(value: GemChartHeader, buf: ByteBuffer) {
        FfiConverterTypeGemFormattedNumber.write(value.value, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.secondaryValue, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.change, buf)
    }
}
