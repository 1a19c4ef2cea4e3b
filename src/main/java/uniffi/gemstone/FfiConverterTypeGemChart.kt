/*
 * Serializes GemChart as three fields in a fixed order: the date-value sequence, the base value as
 * a double, then an optional current point. Read, write and allocationSize all walk the same
 * order, so reordering one of them breaks the others.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChart: FfiConverterRustBuffer<GemChart> {
    override fun read(buf: ByteBuffer): GemChart {
        return GemChart(
            FfiConverterSequenceTypeChartDateValue.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterOptionalTypeGemChartCurrent.read(buf),
        )
    }

    /**
     * The total is the sum of the three field sizes, with no tag or header added.
     */
    override fun allocationSize(value: GemChart) = (
            FfiConverterSequenceTypeChartDateValue.allocationSize(value.values) +
            FfiConverterDouble.allocationSize(value.baseValue) +
            FfiConverterOptionalTypeGemChartCurrent.allocationSize(value.current)
    )

    override fun write(value: GemChart, buf: ByteBuffer) {
        FfiConverterSequenceTypeChartDateValue.write(value.values, buf)
        FfiConverterDouble.write(value.baseValue, buf)
        FfiConverterOptionalTypeGemChartCurrent.write(value.current, buf)
    }
}
