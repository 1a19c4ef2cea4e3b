/*
 * Passes GemAppUpdateService objects across the boundary as 64-bit handles: lift wraps a received
 * Long in a new object, and lower hands out a cloned handle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAppUpdateService: FfiConverter<GemAppUpdateService, Long> {
    override fun lift(value: Long): GemAppUpdateService {
        return GemAppUpdateService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemAppUpdateService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemAppUpdateService): Long {
        // Lowering clones the handle, so the Long that is written is a separate handle from the
        // one this object still holds.
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemAppUpdateService) = 8UL

    override fun write(value: GemAppUpdateService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
