/*
 * Converts GemPaymentRecipient as its recipient followed by its optional amount string, with no
 * tag of its own. read must take the fields in the order write puts them, and allocationSize is
 * simply their two sizes summed.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPaymentRecipient : FfiConverterRustBuffer<GemPaymentRecipient> {
    override fun read(buf: ByteBuffer): GemPaymentRecipient =
        GemPaymentRecipient(
            FfiConverterTypeGemRecipient.read(buf),
            FfiConverterOptionalString.read(buf),
        )

    override fun allocationSize(value: GemPaymentRecipient) = (
        FfiConverterTypeGemRecipient.allocationSize(value.`recipient`) + FfiConverterOptionalString.allocationSize(value.`amount`)
    )

    override fun write(
        value: GemPaymentRecipient,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeGemRecipient.write(value.`recipient`, buf)
        FfiConverterOptionalString.write(value.`amount`, buf)
    }
}
