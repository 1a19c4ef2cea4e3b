/*
 * Encodes a GemSwapPair as two strings, the from asset id then the to asset id; read consumes them
 * in the order write emits them, and the size is the sum of both string sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapPair: FfiConverterRustBuffer<GemSwapPair> {
    override fun read(buf: ByteBuffer): GemSwapPair {
        return GemSwapPair(
            fromAssetId = FfiConverterString.read(buf),
            toAssetId = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapPair) = (
            FfiConverterString.allocationSize(value.fromAssetId)
            + FfiConverterString.allocationSize(value.toAssetId)
    )

    override fun write(value: GemSwapPair, buf: ByteBuffer) {
        FfiConverterString.write(value.fromAssetId, buf)
        FfiConverterString.write(value.toAssetId, buf)
    }
}
