/*
 * Maps the sync-state enum to a 4-byte integer equal to its ordinal plus one. Decoding indexes
 * values() with that integer minus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeSyncState: FfiConverterRustBuffer<GemNodeSyncState> {
    override fun read(buf: ByteBuffer) = try {
        // A 0, or a number past the last constant, gives an out-of-range index; for example, 0
        // gives index -1. That error is rethrown as a RuntimeException.
        GemNodeSyncState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GemNodeSyncState) = 4UL

    override fun write(value: GemNodeSyncState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
