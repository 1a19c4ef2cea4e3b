/*
 * Encodes a GemTermsViewState as its rows list followed by the isAccepted flag. The list is read
 * first, so its converter must consume exactly its own bytes before the flag is read.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTermsViewState: FfiConverterRustBuffer<GemTermsViewState> {
    override fun read(buf: ByteBuffer): GemTermsViewState {
        return GemTermsViewState(
            rows = FfiConverterSequenceTypeGemTermRow.read(buf),
            isAccepted = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemTermsViewState) = (
            FfiConverterSequenceTypeGemTermRow.allocationSize(value.rows)
            + FfiConverterBoolean.allocationSize(value.isAccepted)
    )

    override fun write(value: GemTermsViewState, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemTermRow.write(value.rows, buf)
        FfiConverterBoolean.write(value.isAccepted, buf)
    }
}
