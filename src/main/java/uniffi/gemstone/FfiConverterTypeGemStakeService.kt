/*
 * Carries GemStakeService across the boundary as a 64-bit handle. lower passes a cloned handle,
 * lift wraps a received handle, and read and write move it as 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemStakeService: FfiConverter<GemStakeService, Long> {
    override fun lower(value: GemStakeService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemStakeService): ULong = 8UL

    override fun lift(value: Long): GemStakeService {
        return GemStakeService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemStakeService {
        return lift(buf.getLong())
    }

    override fun write(value: GemStakeService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
