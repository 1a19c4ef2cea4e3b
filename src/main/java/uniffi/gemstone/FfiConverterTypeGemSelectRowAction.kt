/*
 * Converts GemSelectRowAction enum values to and from a 4-byte integer in a byte buffer, writing
 * each constant's ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemSelectRowAction: FfiConverterRustBuffer<GemSelectRowAction> {
    override fun read(buf: ByteBuffer): GemSelectRowAction {
        return try {
            // The wire value 1 maps to values()[0], so ordinal 2 travels as 3.
            GemSelectRowAction.values()[buf.getInt() - 1] 
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.fail("invalid enum value, something is very wrong!!", e)
            null!!
        }
    }
    override fun allocationSize(value: GemSelectRowAction) = 4UL
    override fun write(value: GemSelectRowAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
