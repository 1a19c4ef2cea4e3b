/*
 * Maps a NodeState to a 4-byte int of ordinal plus one and back. A read of 0, or of a value above
 * the constant count, falls outside values() and becomes a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeNodeState: FfiConverterRustBuffer<NodeState> {
    override fun read(buf: ByteBuffer) = try {
        NodeState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NodeState) = 4UL

    override fun write(value: NodeState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
