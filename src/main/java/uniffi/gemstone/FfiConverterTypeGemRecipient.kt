/*
 * Serializes a GemRecipient into a byte buffer and back as four consecutive fields: address,
 * optional name, optional memo, then the list of references. read, write and allocationSize must
 * walk the fields in this same order, because the bytes carry no field markers.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipient: FfiConverterRustBuffer<GemRecipient> {
    override fun read(buf: ByteBuffer): GemRecipient {
        return GemRecipient(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * Sum of the four field sizes; the record adds no header of its own.
     */
    override fun allocationSize(value: GemRecipient) = (
            FfiConverterString.allocationSize(value.address) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.memo) +
            FfiConverterSequenceString.allocationSize(value.references)
    )

    override fun write(value: GemRecipient, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.memo, buf)
        FfiConverterSequenceString.write(value.references, buf)
    }
}
