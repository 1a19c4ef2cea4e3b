/*
 * Lays out a ContactData as a Contact followed by a sequence of ContactAddress values, reusing
 * FfiConverterTypeContact and the sequence converter, so its size and layout are just those two
 * parts in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeContactData: FfiConverterRustBuffer<ContactData> {
    override fun read(buf: ByteBuffer): ContactData {
        return ContactData(
            FfiConverterTypeContact.read(buf),
            FfiConverterSequenceTypeContactAddress.read(buf),
        )
    }

    override fun allocationSize(value: ContactData): ULong = (
            FfiConverterTypeContact.allocationSize(value.contact)
                    + FfiConverterSequenceTypeContactAddress.allocationSize(value.addresses)
            )

    override fun write(value: ContactData, buf: ByteBuffer) {
        FfiConverterTypeContact.write(value.contact, buf)
        FfiConverterSequenceTypeContactAddress.write(value.addresses, buf)
    }
}
