/*
 * Converts a GemChartView to and from a buffer as four positional fields: period, phase, refresh
 * flag and section list. Each field is handled by its own converter, so read, allocationSize and
 * write must keep this order in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartView : FfiConverterRustBuffer<GemChartView> {
    override fun read(buf: ByteBuffer) = GemChartView(
        period = FfiConverterTypeChartPeriod.read(buf),
        phase = FfiConverterTypeGemChartPhase.read(buf),
        isRefreshing = FfiConverterBoolean.read(buf),
        sections = FfiConverterSequenceTypeGemListSection.read(buf),
    )

    /**
     * The size depends on how many sections the list holds and how large each one is, so it varies
     * per value.
     */
    override fun allocationSize(value: GemChartView) = (
        FfiConverterTypeChartPeriod.allocationSize(value.period) +
            FfiConverterTypeGemChartPhase.allocationSize(value.phase) +
            FfiConverterBoolean.allocationSize(value.isRefreshing) +
            FfiConverterSequenceTypeGemListSection.allocationSize(value.sections)
        )

    /**
     * Each field is written in the order read consumes it, and nothing separates one field from
     * the next.
     */
    override fun write(value: GemChartView, buf: ByteBuffer) {
            FfiConverterTypeChartPeriod.write(value.period, buf)
            FfiConverterTypeGemChartPhase.write(value.phase, buf)
            FfiConverterBoolean.write(value.isRefreshing, buf)
            FfiConverterSequenceTypeGemListSection.write(value.sections, buf)
    }
}
