/*
 * Encodes MessageType as a 4-byte integer, ordinal plus one, and decodes it back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeMessageType : FfiConverterRustBuffer<MessageType> {
    override fun read(buf: ByteBuffer) = try {
        // The stored number is one-based, so a stored 1 selects the first constant; 0 or a value
        // past the last constant goes to the catch.
        MessageType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.logError("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MessageType) = 4UL

    override fun write(value: MessageType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
