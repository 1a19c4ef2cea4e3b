/*
 * Serializes GemChartSelection as its header followed by a UTC date-time, each handled by its own
 * converter. read, write and allocationSize follow the same two-field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemChartSelection: FfiConverterRustBuffer<GemChartSelection> {
    override fun read(buf: ByteBuffer): GemChartSelection {
        return GemChartSelection(
            FfiConverterTypeGemChartHeader.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    /**
     * The header's size comes from the header converter's own sum over its fields.
     */
    override fun allocationSize(value: GemChartSelection) = (
            FfiConverterTypeGemChartHeader.allocationSize(value.header)
                    + FfiConverterTypeDateTimeUtc.allocationSize(value.date)
            )

    override fun write(value: GemChartSelection, buf: ByteBuffer) {
        FfiConverterTypeGemChartHeader.write(value.header, buf)
        FfiConverterTypeDateTimeUtc.write(value.date, buf)
    }
}
