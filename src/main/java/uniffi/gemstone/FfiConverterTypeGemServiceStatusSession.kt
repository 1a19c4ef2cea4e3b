/*
 * Serializes a GemServiceStatusSession as its endpoints map followed by its stream latency status,
 * handing each field to that field's converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemServiceStatusSession: FfiConverterRustBuffer<GemServiceStatusSession> {
    override fun read(buf: ByteBuffer): GemServiceStatusSession {
        // Fields are read in the order write puts them, endpoints first and then stream, so
        // changing the order on one side alone breaks decoding.
        return GemServiceStatusSession(
            FfiConverterMapStringTypeGemLatencyStatus.read(buf),
            FfiConverterTypeGemLatencyStatus.read(buf),
        )
    }

    override fun allocationSize(value: GemServiceStatusSession) = (
            FfiConverterMapStringTypeGemLatencyStatus.allocationSize(value.endpoints)
            + FfiConverterTypeGemLatencyStatus.allocationSize(value.stream)
    )

    override fun write(value: GemServiceStatusSession, buf: ByteBuffer) {
            FfiConverterMapStringTypeGemLatencyStatus.write(value.endpoints, buf)
            FfiConverterTypeGemLatencyStatus.write(value.stream, buf)
    }
}
