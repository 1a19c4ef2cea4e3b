/*
 * Serializes GemRecipientValidation as three fields in a fixed order: the validity flag, the
 * address string, then the optional error display. read, allocationSize and write must list the
 * fields in the same order, or later fields are decoded from the wrong bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemRecipientValidation: FfiConverterRustBuffer<GemRecipientValidation> {
    override fun read(buf: ByteBuffer): GemRecipientValidation {
        return GemRecipientValidation(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemRecipientErrorDisplay.read(buf),
        )
    }

    /**
     * The sum of each field's size, which matches what write puts into the buffer.
     */
    override fun allocationSize(value: GemRecipientValidation) = (
            FfiConverterBoolean.allocationSize(value.isValid)
            + FfiConverterString.allocationSize(value.address)
            + FfiConverterOptionalTypeGemRecipientErrorDisplay.allocationSize(value.error)
    )

    override fun write(value: GemRecipientValidation, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.isValid, buf)
            FfiConverterString.write(value.address, buf)
            FfiConverterOptionalTypeGemRecipientErrorDisplay.write(value.error, buf)
    }
}
