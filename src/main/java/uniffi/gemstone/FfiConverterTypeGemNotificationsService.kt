/*
 * Moves GemNotificationsService objects across the boundary as a 64-bit handle. lift wraps a
 * received handle in a new object, and lower passes on the result of uniffiCloneHandle, written as
 * an 8-byte Long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNotificationsService: FfiConverter<GemNotificationsService, Long> {

    override fun lift(value: Long): GemNotificationsService {
        return GemNotificationsService(UniffiWithHandle, value)
    }

    override fun read(buf: java.nio.ByteBuffer): GemNotificationsService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemNotificationsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemNotificationsService) = 8UL
    override fun write(value: GemNotificationsService, buf: java.nio.ByteBuffer) {
        buf.putLong(lower(value))
    }
}
