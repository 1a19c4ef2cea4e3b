/*
 * Converts GemAssetBalanceScope constants to and from a 4-byte integer that equals the ordinal
 * plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemAssetBalanceScope: FfiConverterRustBuffer<GemAssetBalanceScope> {
    override fun read(buf: ByteBuffer): GemAssetBalanceScope {
        // Subtracting one turns the wire value 1 into index 0. Any value outside 1 through the
        // number of constants raises an index exception, which goes to ExceptionHelper.report.
        return try { GemAssetBalanceScope.values()[buf.getInt() - 1] } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemAssetBalanceScope) = 4UL

    override fun write(value: GemAssetBalanceScope, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
