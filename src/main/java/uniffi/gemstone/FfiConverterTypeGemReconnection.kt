/*
 * Serializes GemReconnection as the attempt count followed by the delay. read and write use the
 * same order, so each value is decoded from the bytes written for it, and allocationSize adds both
 * sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReconnection: FfiConverterRustBuffer<GemReconnection> {
    override fun read(buf: ByteBuffer): GemReconnection {
        return GemReconnection(
            FfiConverterUInt.read(buf),
            FfiConverterDuration.read(buf),
        )
    }

    override fun allocationSize(value: GemReconnection) = (
            FfiConverterUInt.allocationSize(value.nextAttempt)
            + FfiConverterDuration.allocationSize(value.delay)
    )

    override fun write(value: GemReconnection, buf: ByteBuffer) {
            FfiConverterUInt.write(value.nextAttempt, buf)
            FfiConverterDuration.write(value.delay, buf)
    }
}
