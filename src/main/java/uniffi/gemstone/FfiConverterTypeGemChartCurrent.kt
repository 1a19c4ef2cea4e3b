/*
 * Serializes GemChartCurrent as a UTC date-time followed by two doubles, value and then
 * changePercentage, in the same order for read, write and allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartCurrent: FfiConverterRustBuffer<GemChartCurrent> {
    /**
     * The two doubles share a type, so their order here is the only thing that tells value apart
     * from changePercentage.
     */
    override fun read(buf: ByteBuffer): GemChartCurrent {
        return GemChartCurrent(
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: GemChartCurrent) = (
            FfiConverterTypeDateTimeUtc.allocationSize(value.date) +
            FfiConverterDouble.allocationSize(value.value) +
            FfiConverterDouble.allocationSize(value.changePercentage)
    )

    override fun write(value: GemChartCurrent, buf: ByteBuffer) {
        FfiConverterTypeDateTimeUtc.write(value.date, buf)
        FfiConverterDouble.write(value.value, buf)
        FfiConverterDouble.write(value.changePercentage, buf)
    }
}
