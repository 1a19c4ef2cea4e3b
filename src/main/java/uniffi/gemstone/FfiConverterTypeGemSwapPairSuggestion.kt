/*
 * Encodes a GemSwapPairSuggestion as a required pay asset id string followed by an optional
 * receive asset id. Unlike GemSwapPairSelection, the pay side cannot be absent, while the receive
 * side may be null; read and write keep the same field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapPairSuggestion: FfiConverterRustBuffer<GemSwapPairSuggestion> {
    override fun read(buf: ByteBuffer): GemSwapPairSuggestion {
        return GemSwapPairSuggestion(
            payAssetId = FfiConverterString.read(buf),
            receiveAssetId = FfiConverterOptionalTypeAssetId.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapPairSuggestion) = (
            FfiConverterString.allocationSize(value.payAssetId)
            + FfiConverterOptionalTypeAssetId.allocationSize(value.receiveAssetId)
    )

    override fun write(value: GemSwapPairSuggestion, buf: ByteBuffer) {
        FfiConverterString.write(value.payAssetId, buf)
        FfiConverterOptionalTypeAssetId.write(value.receiveAssetId, buf)
    }
}
