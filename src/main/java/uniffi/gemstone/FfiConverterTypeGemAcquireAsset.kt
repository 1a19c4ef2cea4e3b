/*
 * Serializes a GemAcquireAsset as four fields written back to back (flow, options list, optional
 * buy amount, swap pair selection), each by its own converter, with no header around them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemAcquireAsset: FfiConverterRustBuffer<GemAcquireAsset> {
    override fun read(buf: ByteBuffer): GemAcquireAsset {
        return GemAcquireAsset(
            FfiConverterTypeGemAcquireAssetFlow.read(buf),
            FfiConverterSequenceTypeGemAcquireOption.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterTypeGemSwapPairSelection.read(buf),
        )
    }

    /**
     * The size is the sum of the four field sizes, because write adds no bytes of its own.
     */
    override fun allocationSize(value: GemAcquireAsset) = (
            FfiConverterTypeGemAcquireAssetFlow.allocationSize(value.flow)
            + FfiConverterSequenceTypeGemAcquireOption.allocationSize(value.options)
            + FfiConverterOptionalInt.allocationSize(value.buyAmount)
            + FfiConverterTypeGemSwapPairSelection.allocationSize(value.swapPair)
    )

    /**
     * These calls must stay in the order read consumes them; swapping two would misalign every
     * later field.
     */
    override fun write(value: GemAcquireAsset, buf: ByteBuffer) {
        FfiConverterTypeGemAcquireAssetFlow.write(value.flow, buf)
        FfiConverterSequenceTypeGemAcquireOption.write(value.options, buf)
        FfiConverterOptionalInt.write(value.buyAmount, buf)
        FfiConverterTypeGemSwapPairSelection.write(value.swapPair, buf)
    }
}
