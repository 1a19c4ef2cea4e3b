/*
 * Maps GemUrlTarget constants to a 4-byte Int of ordinal plus one and back, so reordering the enum
 * changes the wire values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemUrlTarget: FfiConverterRustBuffer<GemUrlTarget> {
    override fun read(buf: ByteBuffer) = try {
        // A value outside 1 to values().size raises a caught index error.
        GemUrlTarget.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.error("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: GemUrlTarget) = 4UL

    override fun write(value: GemUrlTarget, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
