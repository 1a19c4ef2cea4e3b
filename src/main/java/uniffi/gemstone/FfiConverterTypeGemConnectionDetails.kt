/*
 * Converts GemConnectionDetails to and from a byte buffer as one GemConnection followed by a
 * sequence of list rows, with each part handled by its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConnectionDetails: FfiConverterRustBuffer<GemConnectionDetails> {
    override fun read(buf: ByteBuffer) = GemConnectionDetails(
        FfiConverterTypeGemConnection.read(buf),
        FfiConverterSequenceTypeGemListRow.read(buf),
    )

    override fun allocationSize(value: GemConnectionDetails) = (
            FfiConverterTypeGemConnection.allocationSize(value.`connection`) +
            FfiConverterSequenceTypeGemListRow.allocationSize(value.`rows`)
    )

    /**
     * The connection is written before the rows because read takes them back in that order.
     */
    override fun write(value: GemConnectionDetails, buf: ByteBuffer) {
        FfiConverterTypeGemConnection.write(value.`connection`, buf)
        FfiConverterSequenceTypeGemListRow.write(value.`rows`, buf)
    }
}
