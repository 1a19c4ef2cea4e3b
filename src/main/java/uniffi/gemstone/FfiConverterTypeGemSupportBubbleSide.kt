/*
 * Encodes a GemSupportBubbleSide as a four-byte int holding its ordinal plus one, and decodes it
 * by subtracting one and indexing the enum's values.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemSupportBubbleSide : FfiConverterRustBuffer<GemSupportBubbleSide> {
    override fun read(buf: ByteBuffer): GemSupportBubbleSide {
        return try {
            // A stored 1 gives the first constant; 0 or a number past the constant count goes out
            // of bounds and is caught below.
            GemSupportBubbleSide.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.log("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemSupportBubbleSide) = 4UL

    override fun write(
        value: GemSupportBubbleSide,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.ordinal + 1)
    }
}
