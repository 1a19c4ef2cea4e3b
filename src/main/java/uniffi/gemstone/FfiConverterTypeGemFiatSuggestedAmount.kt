/*
 * Converts a suggested fiat amount to and from a byte buffer as its unsigned int amount followed
 * by its formatted number value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatSuggestedAmount: FfiConverterRustBuffer<GemFiatSuggestedAmount> {
    override fun read(buf: ByteBuffer): GemFiatSuggestedAmount {
        return GemFiatSuggestedAmount(
            FfiConverterUInt.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
        )
    }

    /**
     * Sums both fields' sizes; write must fill exactly this many bytes, in the same order read
     * consumes them.
     */
    override fun allocationSize(value: GemFiatSuggestedAmount) = (
            FfiConverterUInt.allocationSize(value.amount) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.value)
    )

    override fun write(value: GemFiatSuggestedAmount, buf: ByteBuffer) {
        FfiConverterUInt.write(value.amount, buf)
        FfiConverterTypeGemFormattedNumber.write(value.value, buf)
    }
}
