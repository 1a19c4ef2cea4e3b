/*
 * Wraps the single rows list of a GemTransactionDetailSection, so read, size and write all hand
 * off to the sequence converter for GemTransactionDetailRow, and the section adds no bytes of its
 * own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionDetailSection: FfiConverterRustBuffer<GemTransactionDetailSection> {
    override fun read(buf: ByteBuffer): GemTransactionDetailSection {
        return GemTransactionDetailSection(
            FfiConverterSequenceTypeGemTransactionDetailRow.read(buf),
        )
    }

    override fun allocationSize(value: GemTransactionDetailSection) = (
            FfiConverterSequenceTypeGemTransactionDetailRow.allocationSize(value.rows)
    )

    override fun write(value: GemTransactionDetailSection, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemTransactionDetailRow.write(value.rows, buf)
    }
}
