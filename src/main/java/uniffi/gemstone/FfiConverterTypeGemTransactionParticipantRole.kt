/*
 * Maps a participant role to a 4-byte Int holding its ordinal plus one and back, so the first
 * constant is stored as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.ExceptionHelper

public object FfiConverterTypeGemTransactionParticipantRole: FfiConverterRustBuffer<GemTransactionParticipantRole> {
    override fun read(buf: ByteBuffer) = try {
        // Stored values below 1 or past the last constant reach the catch.
        GemTransactionParticipantRole.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ExceptionHelper.report("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemTransactionParticipantRole) = 4UL

    override fun write(value: GemTransactionParticipantRole, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
