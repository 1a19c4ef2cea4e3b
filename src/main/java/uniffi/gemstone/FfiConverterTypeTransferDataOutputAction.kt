/*
 * Maps TransferDataOutputAction to and from a 4-byte Int holding its ordinal plus one. A stored 0
 * gives index -1 and is reported as a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransferDataOutputAction : FfiConverterRustBuffer<TransferDataOutputAction> {
    override fun read(buf: ByteBuffer) = try {
        TransferDataOutputAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TransferDataOutputAction) = 4UL

    override fun write(value: TransferDataOutputAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
