/*
 * Encodes a SwapPriceImpact as four fields in a fixed order: percentage, impact type, high flag
 * and summary flag. The read, allocationSize and write methods each follow that same order, so
 * adding or moving a field means changing all three together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSwapPriceImpact: FfiConverterRustBuffer<SwapPriceImpact> {
    override fun read(buf: ByteBuffer): SwapPriceImpact {
        return SwapPriceImpact(
            FfiConverterDouble.read(buf),
            FfiConverterTypeSwapPriceImpactType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the sum of each field's own size; the impact type alone adds 4 bytes.
     */
    override fun allocationSize(value: SwapPriceImpact) = (
            FfiConverterDouble.allocationSize(value.percentage) +
            FfiConverterTypeSwapPriceImpactType.allocationSize(value.impactType) +
            FfiConverterBoolean.allocationSize(value.isHigh) +
            FfiConverterBoolean.allocationSize(value.showsInSummary)
    )

    override fun write(value: SwapPriceImpact, buf: ByteBuffer) {
            FfiConverterDouble.write(value.percentage, buf)
            FfiConverterTypeSwapPriceImpactType.write(value.impactType, buf)
            FfiConverterBoolean.write(value.isHigh, buf)
            FfiConverterBoolean.write(value.showsInSummary, buf)
    }
}
