/*
 * Moves GemNotificationService objects across the boundary as a 64-bit handle. lift wraps a
 * received handle in a new object, and lower passes on the result of uniffiCloneHandle, written as
 * an 8-byte Long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNotificationService: FfiConverter<GemNotificationService, Long> {

    override fun lift(value: Long): GemNotificationService {
        return GemNotificationService(UniffiWithHandle, value)
    }

    override fun read(buf: java.nio.ByteBuffer): GemNotificationService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemNotificationService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemNotificationService) = 8UL
    override fun write(value: GemNotificationService, buf: java.nio.ByteBuffer) {
        buf.putLong(lower(value))
    }
}
