/*
 * Converts a ChartValuePercentage as a UTC date followed by two Floats, value then percentage.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeChartValuePercentage: FfiConverterRustBuffer<ChartValuePercentage> {
    override fun read(buf: ByteBuffer): ChartValuePercentage {
        return ChartValuePercentage(
            date = FfiConverterTypeDateTimeUtc.read(buf),
            value = FfiConverterFloat.read(buf),
            percentage = FfiConverterFloat.read(buf),
        )
    }

    override fun allocationSize(value: ChartValuePercentage) = (
            FfiConverterTypeDateTimeUtc.allocationSize(value.date) +
            FfiConverterFloat.allocationSize(value.value) +
            FfiConverterFloat.allocationSize(value.percentage)
    )

    /**
     * These fields use Float, not Double, so their encoded size differs from the Double fields in
     * the other chart types.
     */
    override fun write(value: ChartValuePercentage, buf: ByteBuffer) {
        FfiConverterTypeDateTimeUtc.write(value.date, buf)
        FfiConverterFloat.write(value.value, buf)
        FfiConverterFloat.write(value.percentage, buf)
    }
}
