/*
 * Serializes a GemContactSession as seven fields in a fixed order: id, optional existing contact,
 * name, description, avatar choice, address list and the saving flag. Each field goes through its
 * own converter. The buffer holds no names or tags, so a field is identified by its position
 * alone.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemContactSession : FfiConverterRustBuffer<GemContactSession> {
    /**
     * The constructor arguments are positional, so this read order must match both the write order
     * below and the parameter order of GemContactSession.
     */
    override fun read(buf: ByteBuffer): GemContactSession {
        return GemContactSession(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeContact.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemContactAvatarChoice.read(buf),
            FfiConverterSequenceTypeContactAddress.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The sum of every field's size is the byte count that write needs, so a new field needs a
     * term here as well as in read and write.
     */
    override fun allocationSize(value: GemContactSession) = (
            FfiConverterString.allocationSize(value.id) +
                    FfiConverterOptionalTypeContact.allocationSize(value.existing) +
                    FfiConverterString.allocationSize(value.name) +
                    FfiConverterString.allocationSize(value.description) +
                    FfiConverterTypeGemContactAvatarChoice.allocationSize(value.avatar) +
                    FfiConverterSequenceTypeContactAddress.allocationSize(value.addresses) +
                    FfiConverterBoolean.allocationSize(value.isSaving)
            )

    override fun write(value: GemContactSession, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterOptionalTypeContact.write(value.existing, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.description, buf)
        FfiConverterTypeGemContactAvatarChoice.write(value.avatar, buf)
        FfiConverterSequenceTypeContactAddress.write(value.addresses, buf)
        FfiConverterBoolean.write(value.isSaving, buf)
    }
}
