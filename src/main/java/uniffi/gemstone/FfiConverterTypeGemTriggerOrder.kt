/*
 * Encodes a GemTriggerOrder as a 4-byte Int holding its ordinal plus one, so the first constant is
 * written as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemTriggerOrder: FfiConverterRustBuffer<GemTriggerOrder> {
    override fun read(buf: ByteBuffer) = try {
        // Reading 0 gives index -1, which the catch handles.
        GemTriggerOrder.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.error("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: GemTriggerOrder) = 4UL

    override fun write(value: GemTriggerOrder, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
