/*
 * Converts a contact input record to and from a byte buffer as six positional fields, each handled
 * by its own converter: id, optional existing contact, name, description, the tagged avatar and a
 * sequence of contact addresses. allocationSize adds the same six sizes, so the buffer can be
 * sized before write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemContactInput: FfiConverterRustBuffer<GemContactInput> {
    override fun read(buf: ByteBuffer): GemContactInput {
        return GemContactInput(
            id = FfiConverterString.read(buf),
            existing = FfiConverterOptionalTypeContact.read(buf),
            name = FfiConverterString.read(buf),
            description = FfiConverterString.read(buf),
            avatar = FfiConverterTypeGemContactAvatar.read(buf),
            addresses = FfiConverterSequenceTypeContactAddress.read(buf),
        )
    }

    override fun allocationSize(value: GemContactInput): ULong = (
            FfiConverterString.allocationSize(value.id)
            + FfiConverterOptionalTypeContact.allocationSize(value.existing)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.description)
            + FfiConverterTypeGemContactAvatar.allocationSize(value.avatar)
            + FfiConverterSequenceTypeContactAddress.allocationSize(value.addresses)
    )

    /**
     * Write order must mirror read. The avatar is a variable-length tagged value, so a misplaced
     * field here shifts every later read.
     */
    override fun write(value: GemContactInput, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalTypeContact.write(value.existing, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.description, buf)
        FfiConverterTypeGemContactAvatar.write(value.avatar, buf)
        FfiConverterSequenceTypeContactAddress.write(value.addresses, buf)
    }
}
