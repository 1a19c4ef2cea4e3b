/*
 * Converts a GemContactList to and from a byte buffer by handing the parts to the row-sequence and
 * list-phase converters. read, write and allocationSize must all take the fields in the same
 * order: rows first, then phase.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemContactList : FfiConverterRustBuffer<GemContactList> {
    override fun read(buf: ByteBuffer): GemContactList {
        return GemContactList(
            FfiConverterSequenceTypeGemContactRow.read(buf),
            FfiConverterTypeGemListPhase.read(buf),
        )
    }

    override fun allocationSize(value: GemContactList) = (
            FfiConverterSequenceTypeGemContactRow.allocationSize(value.rows) +
                    FfiConverterTypeGemListPhase.allocationSize(value.phase)
            )

    override fun write(value: GemContactList, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemContactRow.write(value.rows, buf)
        FfiConverterTypeGemListPhase.write(value.phase, buf)
    }
}
