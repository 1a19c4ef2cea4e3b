/*
 * Converts an address-editing session record to and from a byte buffer as five positional fields,
 * ending with a sequence of address fields handled by its own converter. Unlike the input record,
 * memo here is a plain string, and the optional replacing id comes second.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAddressSession: FfiConverterRustBuffer<GemContactAddressSession> {
    override fun read(buf: ByteBuffer): GemContactAddressSession {
        // The order contact id, replacing id, chain, memo, fields must be identical in read,
        // allocationSize and write. No field names are encoded, so any mismatch misreads
        // everything after it.
        return GemContactAddressSession(
            contactId = FfiConverterString.read(buf),
            replacingId = FfiConverterOptionalString.read(buf),
            chain = FfiConverterString.read(buf),
            memo = FfiConverterString.read(buf),
            fields = FfiConverterSequenceTypeGemContactAddressField.read(buf),
        )
    }

    override fun allocationSize(value: GemContactAddressSession): ULong = (
            FfiConverterString.allocationSize(value.contactId)
            + FfiConverterOptionalString.allocationSize(value.replacingId)
            + FfiConverterString.allocationSize(value.chain)
            + FfiConverterString.allocationSize(value.memo)
            + FfiConverterSequenceTypeGemContactAddressField.allocationSize(value.fields)
    )

    override fun write(value: GemContactAddressSession, buf: ByteBuffer) {
        FfiConverterString.write(value.contactId, buf)
        FfiConverterOptionalString.write(value.replacingId, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.memo, buf)
        FfiConverterSequenceTypeGemContactAddressField.write(value.fields, buf)
    }
}
