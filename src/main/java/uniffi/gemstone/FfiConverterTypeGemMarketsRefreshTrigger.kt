/*
 * Reads and writes GemMarketsRefreshTrigger as one 4-byte int holding ordinal + 1, and
 * allocationSize is fixed at 4 to match that width.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemMarketsRefreshTrigger: FfiConverterRustBuffer<GemMarketsRefreshTrigger> {
    override fun read(buf: ByteBuffer): GemMarketsRefreshTrigger {
        return try {
            // Out-of-range tags such as 0 make the array index fail, so control passes to
            // ExceptionHelper.report.
            GemMarketsRefreshTrigger.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemMarketsRefreshTrigger): ULong = 4UL

    override fun write(value: GemMarketsRefreshTrigger, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
