/*
 * Serializes a Contact field by field into a ByteBuffer and back, handing each field to its own
 * converter. allocationSize sums the same field sizes so a caller can size the buffer before
 * write. read must consume the fields in exactly the order write emits them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeContact: FfiConverterRustBuffer<Contact> {
    override fun read(buf: ByteBuffer): Contact {
        // Arguments are positional, so this order must match both the Contact constructor and
        // write; swapping the first two reads would silently exchange id and name.
        return Contact(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    override fun allocationSize(value: Contact): ULong = (
            FfiConverterString.allocationSize(value.id)
                    + FfiConverterString.allocationSize(value.name)
                    + FfiConverterOptionalString.allocationSize(value.description)
                    + FfiConverterOptionalString.allocationSize(value.imageUrl)
                    + FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt)
                    + FfiConverterTypeDateTimeUtc.allocationSize(value.updatedAt)
            )

    override fun write(value: Contact, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.description, buf)
        FfiConverterOptionalString.write(value.imageUrl, buf)
        FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
        FfiConverterTypeDateTimeUtc.write(value.updatedAt, buf)
    }
}
