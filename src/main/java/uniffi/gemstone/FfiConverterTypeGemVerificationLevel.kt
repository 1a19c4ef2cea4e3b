/*
 * Converts GemVerificationLevel to and from a 1-based 4-byte tag in a RustBuffer, and
 * allocationSize is always 4 because no constant carries data.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemVerificationLevel : FfiConverterRustBuffer<GemVerificationLevel> {
    override fun allocationSize(value: GemVerificationLevel): ULong = 4UL

    override fun lowerIntoRustBuffer(level: GemVerificationLevel): RustBuffer.ByValue = super.lowerIntoRustBuffer(level)

    override fun lift(value: RustBuffer.ByValue): GemVerificationLevel = super.lift(value)

    override fun lower(level: GemVerificationLevel): RustBuffer.ByValue = super.lower(level)

    override fun liftFromRustBuffer(value: RustBuffer.ByValue): GemVerificationLevel = super.liftFromRustBuffer(value)

    override fun read(buf: ByteBuffer) = try {
        GemVerificationLevel.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun write(value: GemVerificationLevel, buf: ByteBuffer) {
        // With three constants, for example, ordinal 2 is written as 3, and read maps 3 back to
        // index 2.
        buf.putInt(value.ordinal + 1)
    }
}
