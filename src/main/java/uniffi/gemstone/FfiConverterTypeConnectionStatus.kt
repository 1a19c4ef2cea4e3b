/*
 * Encodes ConnectionStatus as a 4-byte Int equal to its ordinal plus one, and decodes by
 * subtracting one and indexing values().
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

object FfiConverterTypeConnectionStatus: FfiConverterRustBuffer<ConnectionStatus> {
    override fun read(buf: ByteBuffer): ConnectionStatus {
        return try {
            // A tag of 0, or one above the variant count, indexes out of range and is passed to
            // ExceptionHelper.report.
            ConnectionStatus.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: ConnectionStatus) = 4UL

    override fun write(value: ConnectionStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
