/*
 * Maps GemAssetAction constants to a 4-byte integer holding the ordinal plus one, and back again.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemAssetAction: FfiConverterRustBuffer<GemAssetAction> {
    override fun read(buf: ByteBuffer): GemAssetAction {
        // An out-of-range integer raises an index exception, which is passed to
        // ExceptionHelper.report.
        return try { GemAssetAction.values()[buf.getInt() - 1] } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemAssetAction) = 4UL

    override fun write(value: GemAssetAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
