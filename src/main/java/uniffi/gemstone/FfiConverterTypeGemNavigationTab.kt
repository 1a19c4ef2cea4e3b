/*
 * Encodes GemNavigationTab as a 4-byte int tag equal to ordinal + 1, and decodes by subtracting 1
 * and indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemNavigationTab: FfiConverterRustBuffer<GemNavigationTab> {
    override fun read(buf: ByteBuffer): GemNavigationTab {
        return try {
            // A negative, zero or too-large tag indexes outside values() and is caught below.
            GemNavigationTab.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemNavigationTab): ULong = 4UL

    override fun write(value: GemNavigationTab, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
