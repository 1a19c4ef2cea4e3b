/*
 * Encodes DelegationState as a 4-byte Int equal to its ordinal plus one, so the first constant is
 * 1; read subtracts one, and any out-of-range number, including 0, goes to ExceptionHelper.report.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.ExceptionHelper

public object FfiConverterTypeDelegationState: FfiConverterRustBuffer<DelegationState> {
    override fun read(buf: ByteBuffer) = try {
        DelegationState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DelegationState) = 4UL

    override fun write(value: DelegationState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
