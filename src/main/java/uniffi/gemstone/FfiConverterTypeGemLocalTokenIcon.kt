/*
 * Maps GemLocalTokenIcon to a 4-byte, 1-based int tag: write stores ordinal + 1, and read
 * subtracts 1 and indexes values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemLocalTokenIcon: FfiConverterRustBuffer<GemLocalTokenIcon> {
    override fun read(buf: ByteBuffer): GemLocalTokenIcon {
        return try {
            // A tag of 0, or one past the last entry, indexes outside values() and goes to the
            // catch below.
            GemLocalTokenIcon.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemLocalTokenIcon): ULong = 4UL

    override fun write(value: GemLocalTokenIcon, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
