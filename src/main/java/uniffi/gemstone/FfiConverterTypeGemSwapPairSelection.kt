/*
 * Encodes a GemSwapPairSelection as two optional asset ids, pay first and receive second, each
 * through FfiConverterOptionalTypeAssetId. Either side may be null, so the size is not fixed:
 * allocationSize sums what the optional converter reports for each, and read mirrors write's
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapPairSelection: FfiConverterRustBuffer<GemSwapPairSelection> {
    override fun read(buf: ByteBuffer): GemSwapPairSelection {
        return GemSwapPairSelection(
            payAssetId = FfiConverterOptionalTypeAssetId.read(buf),
            receiveAssetId = FfiConverterOptionalTypeAssetId.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapPairSelection) = (
            FfiConverterOptionalTypeAssetId.allocationSize(value.payAssetId)
            + FfiConverterOptionalTypeAssetId.allocationSize(value.receiveAssetId)
    )

    override fun write(value: GemSwapPairSelection, buf: ByteBuffer) {
        FfiConverterOptionalTypeAssetId.write(value.payAssetId, buf)
        FfiConverterOptionalTypeAssetId.write(value.receiveAssetId, buf)
    }
}
