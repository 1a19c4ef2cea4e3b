/*
 * Encodes GemLockPeriod as a 4-byte int equal to ordinal + 1, so the first entry is tag 1, and
 * read reverses this.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemLockPeriod: FfiConverterRustBuffer<GemLockPeriod> {
    override fun read(buf: ByteBuffer): GemLockPeriod {
        return try {
            // A tag of 0 gives index -1, which is caught below.
            GemLockPeriod.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemLockPeriod): ULong = 4UL

    override fun write(value: GemLockPeriod, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
