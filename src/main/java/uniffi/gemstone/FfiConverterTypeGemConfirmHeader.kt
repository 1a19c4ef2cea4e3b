/*
 * Serializes a GemConfirmHeader as its transaction header followed by the isReserved flag; read
 * rebuilds it by position, so the boolean is consumed after the header's bytes, and reordering
 * either side would misalign the buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmHeader: FfiConverterRustBuffer<GemConfirmHeader> {
    override fun read(buf: ByteBuffer): GemConfirmHeader {
        return GemConfirmHeader(
            FfiConverterTypeGemTransactionHeader.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemConfirmHeader) = (
            FfiConverterTypeGemTransactionHeader.allocationSize(value.header) +
            FfiConverterBoolean.allocationSize(value.isReserved)
    )

    override fun write(value: GemConfirmHeader, buf: ByteBuffer) {
        FfiConverterTypeGemTransactionHeader.write(value.header, buf)
        FfiConverterBoolean.write(value.isReserved, buf)
    }
}
