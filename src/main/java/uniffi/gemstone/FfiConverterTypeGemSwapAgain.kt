/*
 * Serializes GemSwapAgain as two strings, fromAssetId then toAssetId. read takes them by position,
 * so changing the order in only one of read or write would exchange the two asset ids.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemSwapAgain : FfiConverterRustBuffer<GemSwapAgain> {
    override fun read(buf: ByteBuffer) =
        GemSwapAgain(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )

    override fun allocationSize(value: GemSwapAgain) =
        (
            FfiConverterString.allocationSize(value.fromAssetId) +
                FfiConverterString.allocationSize(value.toAssetId)
        )

    override fun write(
        value: GemSwapAgain,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.fromAssetId, buf)
        FfiConverterString.write(value.toAssetId, buf)
    }
}
