/*
 * Serializes the GemNftList enum as a four-byte Int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeGemNftList : FfiConverterRustBuffer<GemNftList> {
    override fun read(buf: ByteBuffer) =
        try {
            // A stored 0, or any value above the constant count, indexes out of range, is reported
            // and then rethrown.
            GemNftList.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
            throw e
        }

    override fun allocationSize(list: GemNftList) = 4UL

    override fun write(list: GemNftList, buf: ByteBuffer) {
        buf.putInt(list.ordinal + 1)
    }
}
