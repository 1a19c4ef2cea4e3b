/*
 * Encodes a GemTermsSession as nothing but its accepted list, so its bytes and its size are
 * exactly those the sequence converter gives for that list.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTermsSession: FfiConverterRustBuffer<GemTermsSession> {
    override fun read(buf: ByteBuffer): GemTermsSession {
        return GemTermsSession(
            accepted = FfiConverterSequenceTypeGemAcceptTermsItem.read(buf),
        )
    }

    override fun allocationSize(value: GemTermsSession) = (
            FfiConverterSequenceTypeGemAcceptTermsItem.allocationSize(value.accepted)
    )

    override fun write(value: GemTermsSession, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemAcceptTermsItem.write(value.accepted, buf)
    }
}
