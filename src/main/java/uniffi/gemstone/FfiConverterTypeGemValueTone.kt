/*
 * Sends each GemValueTone as a fixed 4-byte integer: write uses ordinal plus one and read
 * subtracts one to index values(), so both sides depend on the declaration order of the constants.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemValueTone : FfiConverterRustBuffer<GemValueTone> {
    override fun allocationSize(value: GemValueTone): ULong = 4UL

    override fun lowerIntoRustBuffer(tone: GemValueTone): RustBuffer.ByValue = super.lowerIntoRustBuffer(tone)

    override fun lift(value: RustBuffer.ByValue): GemValueTone = super.lift(value)

    override fun lower(tone: GemValueTone): RustBuffer.ByValue = super.lower(tone)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemValueTone = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer) = try {
        GemValueTone.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun write(value: GemValueTone, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
