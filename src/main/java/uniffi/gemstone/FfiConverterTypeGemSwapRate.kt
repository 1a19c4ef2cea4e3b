/*
 * Converts a swap rate record to and from a byte buffer as two asset rates, the direct one first
 * and the inverse second.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapRate: FfiConverterRustBuffer<GemSwapRate> {
    /**
     * Both fields use the same converter, so only their position tells direct from inverse; read,
     * size and write must keep this order.
     */
    override fun read(buf: ByteBuffer): GemSwapRate {
        return GemSwapRate(
            direct = FfiConverterTypeGemAssetRate.read(buf),
            inverse = FfiConverterTypeGemAssetRate.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapRate): ULong {
        return (
            FfiConverterTypeGemAssetRate.allocationSize(value.direct) +
            FfiConverterTypeGemAssetRate.allocationSize(value.inverse)
        )
    }

    override fun write(value: GemSwapRate, buf: ByteBuffer) {
        FfiConverterTypeGemAssetRate.write(value.direct, buf)
        FfiConverterTypeGemAssetRate.write(value.inverse, buf)
    }
}
