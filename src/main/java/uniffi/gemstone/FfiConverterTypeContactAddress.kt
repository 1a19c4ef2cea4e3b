/*
 * Converts a ContactAddress to and from a ByteBuffer as four strings followed by an optional memo,
 * each through its field converter. allocationSize adds the same five field sizes that write
 * emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeContactAddress: FfiConverterRustBuffer<ContactAddress> {
    override fun read(buf: ByteBuffer): ContactAddress {
        // The four strings carry no names in the buffer, so id, contactId, address and chain are
        // told apart only by position, which must stay in step with write.
        return ContactAddress(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: ContactAddress): ULong = (
            FfiConverterString.allocationSize(value.id)
                    + FfiConverterString.allocationSize(value.contactId)
                    + FfiConverterString.allocationSize(value.address)
                    + FfiConverterString.allocationSize(value.chain)
                    + FfiConverterOptionalString.allocationSize(value.memo)
            )

    override fun write(value: ContactAddress, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.contactId, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterString.write(value.chain, buf)
        FfiConverterOptionalString.write(value.memo, buf)
    }
}
