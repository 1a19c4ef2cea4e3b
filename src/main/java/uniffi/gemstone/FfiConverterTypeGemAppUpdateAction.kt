/*
 * Encodes GemAppUpdateAction constants as a 4-byte integer equal to the ordinal plus one, and
 * decodes by subtracting one before indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeGemAppUpdateAction: FfiConverterRustBuffer<GemAppUpdateAction> {
    override fun read(buf: ByteBuffer): GemAppUpdateAction {
        // For example, an input of 1 selects values()[0], while an input of 0 gives index -1,
        // whose exception goes to ExceptionHelper.report.
        return try { GemAppUpdateAction.values()[buf.getInt() - 1] } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: GemAppUpdateAction) = 4UL

    override fun write(value: GemAppUpdateAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
