/*
 * Maps GemValueHeaderSubtitleIcon constants to a 4-byte integer equal to ordinal plus one, so the
 * first constant is sent as 1. Reordering or inserting constants changes the numbers on the wire.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemValueHeaderSubtitleIcon : FfiConverterRustBuffer<GemValueHeaderSubtitleIcon> {
    override fun allocationSize(value: GemValueHeaderSubtitleIcon): ULong = 4UL

    override fun lowerIntoRustBuffer(icon: GemValueHeaderSubtitleIcon): RustBuffer.ByValue = super.lowerIntoRustBuffer(icon)

    override fun lift(value: RustBuffer.ByValue): GemValueHeaderSubtitleIcon = super.lift(value)

    override fun lower(icon: GemValueHeaderSubtitleIcon): RustBuffer.ByValue = super.lower(icon)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemValueHeaderSubtitleIcon = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer) = try {
        // Subtracting one turns the 1-based tag back into an index, and a tag of 0 gives index -1,
        // which values() rejects with the exception caught below.
        GemValueHeaderSubtitleIcon.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun write(value: GemValueHeaderSubtitleIcon, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
