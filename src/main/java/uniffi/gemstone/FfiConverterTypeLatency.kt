/*
 * Serializes a Latency record as its LatencyType tag, a 4-byte Int, followed by its Double value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeLatency: FfiConverterRustBuffer<Latency> {
    override fun read(buf: ByteBuffer): Latency {
        return Latency(
            FfiConverterTypeLatencyType.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * The size is the tag's fixed 4 bytes plus whatever the Double converter reports.
     */
    override fun allocationSize(value: Latency): ULong {
        return (
            FfiConverterTypeLatencyType.allocationSize(value.latencyType)
            + FfiConverterDouble.allocationSize(value.value)
        )
    }

    override fun write(value: Latency, buf: ByteBuffer) {
        FfiConverterTypeLatencyType.write(value.latencyType, buf)
        FfiConverterDouble.write(value.value, buf)
    }
}
