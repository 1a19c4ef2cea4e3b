/*
 * Converts a GemChartZoom to and from a buffer as two doubles, scale first and then offset, so
 * read and write must agree on that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartZoom : FfiConverterRustBuffer<GemChartZoom> {
    override fun read(buf: ByteBuffer) = GemChartZoom(
        scale = FfiConverterDouble.read(buf),
        offset = FfiConverterDouble.read(buf),
    )

    /**
     * The size is the sum of the two doubles' sizes.
     */
    override fun allocationSize(value: GemChartZoom) = (
        FfiConverterDouble.allocationSize(value.scale) +
            FfiConverterDouble.allocationSize(value.offset)
        )

    override fun write(value: GemChartZoom, buf: ByteBuffer) {
            FfiConverterDouble.write(value.scale, buf)
            FfiConverterDouble.write(value.offset, buf)
    }
}
