/*
 * Converts a balance requirement of three big integers (required, available and shortfall) to and
 * from a byte buffer, always in that order. allocationSize is the sum of their three sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBalanceRequirement: FfiConverterRustBuffer<GemBalanceRequirement> {
    override fun read(buf: ByteBuffer): GemBalanceRequirement {
        return GemBalanceRequirement(
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
        )
    }

    override fun allocationSize(value: GemBalanceRequirement) = (
            FfiConverterTypeGemBigInt.allocationSize(value.required) +
            FfiConverterTypeGemBigInt.allocationSize(value.available) +
            FfiConverterTypeGemBigInt.allocationSize(value.shortfall)
    )

    /**
     * The order must match read, which passes the three values to the constructor by position.
     */
    override fun write(value: GemBalanceRequirement, buf: ByteBuffer) {
        FfiConverterTypeGemBigInt.write(value.required, buf)
        FfiConverterTypeGemBigInt.write(value.available, buf)
        FfiConverterTypeGemBigInt.write(value.shortfall, buf)
    }
}
