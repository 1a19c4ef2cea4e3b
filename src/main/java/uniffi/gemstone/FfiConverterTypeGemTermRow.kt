/*
 * Encodes a GemTermRow as its terms item followed by the isAccepted flag, with no tag or length in
 * between.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTermRow: FfiConverterRustBuffer<GemTermRow> {
    override fun read(buf: ByteBuffer): GemTermRow {
        return GemTermRow(
            item = FfiConverterTypeGemAcceptTermsItem.read(buf),
            isAccepted = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemTermRow) = (
            FfiConverterTypeGemAcceptTermsItem.allocationSize(value.item)
            + FfiConverterBoolean.allocationSize(value.isAccepted)
    )

    /**
     * The item goes first and the flag second, because read takes them back in that order.
     */
    override fun write(value: GemTermRow, buf: ByteBuffer) {
        FfiConverterTypeGemAcceptTermsItem.write(value.item, buf)
        FfiConverterBoolean.write(value.isAccepted, buf)
    }
}
