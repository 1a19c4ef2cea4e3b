/*
 * Converts GemAppStartStep enum constants to and from a 4-byte integer in a ByteBuffer, storing
 * the ordinal plus one so that the first constant travels as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemAppStartStep: FfiConverterRustBuffer<GemAppStartStep> {
    override fun read(buf: ByteBuffer): GemAppStartStep {
        // A wire value of 0, a negative value or one past the last constant gives a bad array
        // index, and that error is handed to ExceptionHelper.report.
        return try { GemAppStartStep.values()[buf.getInt() - 1] } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemAppStartStep) = 4UL

    override fun write(value: GemAppStartStep, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
