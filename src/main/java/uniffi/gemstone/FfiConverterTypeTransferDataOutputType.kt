/*
 * Maps TransferDataOutputType to and from a 4-byte Int equal to its ordinal plus one. Reordering
 * the enum's constants changes which constant each stored number decodes to.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransferDataOutputType : FfiConverterRustBuffer<TransferDataOutputType> {
    override fun read(buf: ByteBuffer) = try {
        TransferDataOutputType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TransferDataOutputType) = 4UL

    override fun write(value: TransferDataOutputType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
