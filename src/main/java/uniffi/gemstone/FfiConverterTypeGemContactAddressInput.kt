/*
 * Converts a contact-address input record to and from a byte buffer as five untagged fields in a
 * fixed order: three strings, then memo and replacing id as optional strings. allocationSize adds
 * up the same five parts, so the buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactAddressInput: FfiConverterRustBuffer<GemContactAddressInput> {
    override fun read(buf: ByteBuffer): GemContactAddressInput {
        // Reading is purely positional, so this order must match write. If two string fields were
        // swapped, decoding would still succeed but the values would be exchanged.
        return GemContactAddressInput(
            contactId = FfiConverterString.read(buf),
            chain = FfiConverterString.read(buf),
            address = FfiConverterString.read(buf),
            memo = FfiConverterOptionalString.read(buf),
            replacingId = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: GemContactAddressInput): ULong = (
            FfiConverterString.allocationSize(value.contactId)
            + FfiConverterString.allocationSize(value.chain)
            + FfiConverterString.allocationSize(value.address)
            + FfiConverterOptionalString.allocationSize(value.memo)
            + FfiConverterOptionalString.allocationSize(value.replacingId)
    )

    override fun write(value: GemContactAddressInput, buf: ByteBuffer) {
        FfiConverterString.write(value.contactId, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterOptionalString.write(value.memo, buf)
        FfiConverterOptionalString.write(value.replacingId, buf)
    }
}
