/*
 * Maps GemConfirmButtonKind to a 1-based Int tag: write sends ordinal + 1, and read subtracts one
 * to index values(), so tag 2 yields the second constant.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemConfirmButtonKind : FfiConverterRustBuffer<GemConfirmButtonKind> {
    /**
     * An out-of-range tag is reported, and the exception still propagates to the caller.
     */
    override fun read(buf: ByteBuffer) = try {
        GemConfirmButtonKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        throw e
    }

    override fun allocationSize(value: GemConfirmButtonKind) = 4UL

    override fun write(value: GemConfirmButtonKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
