/*
 * Reads and writes a GemAssetRate as the base symbol string followed by its formatted number
 * value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAssetRate : FfiConverterRustBuffer<GemAssetRate> {
    override fun read(buf: ByteBuffer): GemAssetRate {
        return GemAssetRate(
            FfiConverterString.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
        )
    }

    override fun allocationSize(value: GemAssetRate) =
        (
            FfiConverterString.allocationSize(value.baseSymbol) +
                FfiConverterTypeGemFormattedNumber.allocationSize(value.value)
        )

    override fun write(
        value: GemAssetRate,
        buf: ByteBuffer,
    ) {
        // The symbol goes first because read takes the string before the formatted number;
        // swapping the two breaks decoding.
        FfiConverterString.write(value.baseSymbol, buf)
        FfiConverterTypeGemFormattedNumber.write(value.value, buf)
    }
}
