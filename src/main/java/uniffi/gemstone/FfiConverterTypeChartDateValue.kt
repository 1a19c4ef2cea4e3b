/*
 * Converts a ChartDateValue as a UTC date followed by one double value, with the same field order
 * in read, write and allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeChartDateValue: FfiConverterRustBuffer<ChartDateValue> {
    override fun read(buf: ByteBuffer): ChartDateValue {
        return ChartDateValue(
            date = FfiConverterTypeDateTimeUtc.read(buf),
            value = FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: ChartDateValue) = (
            FfiConverterTypeDateTimeUtc.allocationSize(value.date) +
            FfiConverterDouble.allocationSize(value.value)
    )

    override fun write(value: ChartDateValue, buf: ByteBuffer) {
        FfiConverterTypeDateTimeUtc.write(value.date, buf)
        FfiConverterDouble.write(value.value, buf)
    }
}
