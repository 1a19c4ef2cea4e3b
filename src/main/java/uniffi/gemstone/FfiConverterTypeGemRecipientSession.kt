/*
 * Serializes a GemRecipientSession as address, memo and then an optional payment recipient, in
 * that order. Unlike in GemRecipient, memo here is a plain string, not an optional one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemRecipientSession: FfiConverterRustBuffer<GemRecipientSession> {
    override fun read(buf: ByteBuffer): GemRecipientSession {
        return GemRecipientSession(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemPaymentRecipient.read(buf),
        )
    }

    /**
     * The field order in read, in write and in this sum must stay the same for the bytes to
     * round-trip.
     */
    override fun allocationSize(value: GemRecipientSession) = (
            FfiConverterString.allocationSize(value.address) +
            FfiConverterString.allocationSize(value.memo) +
            FfiConverterOptionalTypeGemPaymentRecipient.allocationSize(value.payment)
    )

    override fun write(value: GemRecipientSession, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterString.write(value.memo, buf)
        FfiConverterOptionalTypeGemPaymentRecipient.write(value.payment, buf)
    }
}
