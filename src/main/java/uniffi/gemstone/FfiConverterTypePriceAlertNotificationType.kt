/*
 * Encodes PriceAlertNotificationType as a four-byte integer holding its ordinal plus one, and read
 * reverses this by subtracting one before indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypePriceAlertNotificationType: FfiConverterRustBuffer<PriceAlertNotificationType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1 and goes to the catch branch.
        PriceAlertNotificationType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PriceAlertNotificationType) = 4UL

    override fun write(value: PriceAlertNotificationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
