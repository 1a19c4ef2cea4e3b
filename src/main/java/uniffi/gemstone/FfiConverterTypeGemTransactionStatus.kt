/*
 * Serializes GemTransactionStatus as a tone followed by two booleans, showsBadge then
 * showsProgress, with the same field order in read, allocationSize and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionStatus: FfiConverterRustBuffer<GemTransactionStatus> {
    override fun read(buf: ByteBuffer): GemTransactionStatus {
        // Both flags share one converter, so only their position tells showsBadge from
        // showsProgress, and swapping them here or in write would silently exchange the two.
        return GemTransactionStatus(
            FfiConverterTypeGemTransactionStateTone.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemTransactionStatus): ULong = (
            FfiConverterTypeGemTransactionStateTone.allocationSize(value.tone)
            + FfiConverterBoolean.allocationSize(value.showsBadge)
            + FfiConverterBoolean.allocationSize(value.showsProgress)
    )

    override fun write(value: GemTransactionStatus, buf: ByteBuffer) {
        FfiConverterTypeGemTransactionStateTone.write(value.tone, buf)
        FfiConverterBoolean.write(value.showsBadge, buf)
        FfiConverterBoolean.write(value.showsProgress, buf)
    }
}
