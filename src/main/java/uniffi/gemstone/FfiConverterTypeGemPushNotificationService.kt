/*
 * Passes a GemPushNotificationService across the boundary as a 64-bit handle rather than by its
 * contents. lift wraps a handle in a new object, lower returns the result of uniffiCloneHandle,
 * and read and write move that handle as an 8-byte Long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPushNotificationService: FfiConverter<GemPushNotificationService, Long> {
    override fun lift(value: Long): GemPushNotificationService {
        return GemPushNotificationService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemPushNotificationService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemPushNotificationService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemPushNotificationService) = 8UL

    override fun write(value: GemPushNotificationService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
