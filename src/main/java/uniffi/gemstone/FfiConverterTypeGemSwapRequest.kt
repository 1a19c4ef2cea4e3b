/*
 * Converts a swap request to and from a byte buffer as four fields in a fixed order: pay asset id,
 * receive asset id, the amount as a GemBigUint, and an optional slippage value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapRequest : FfiConverterRustBuffer<GemSwapRequest> {
    override fun read(buf: ByteBuffer): GemSwapRequest {
        // The constructor arguments are read in the order that write emits them, so changing the
        // order in one place requires the same change in the other.
        return GemSwapRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * The size is the sum of the four fields' sizes, term by term as in write.
     */
    override fun allocationSize(value: GemSwapRequest) = (
            FfiConverterString.allocationSize(value.payAssetId) +
            FfiConverterString.allocationSize(value.receiveAssetId) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterOptionalUInt.allocationSize(value.slippageBps)
    )

    override fun write(value: GemSwapRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.payAssetId, buf)
        FfiConverterString.write(value.receiveAssetId, buf)
        FfiConverterTypeGemBigUint.write(value.value, buf)
        FfiConverterOptionalUInt.write(value.slippageBps, buf)
    }
}
