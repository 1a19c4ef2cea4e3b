/*
 * Converts GemConfirmRequirement to and from a byte buffer as three formatted numbers, required,
 * available and shortfall, written back to back in that order with nothing between them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmRequirement: FfiConverterRustBuffer<GemConfirmRequirement> {
    override fun read(buf: ByteBuffer): GemConfirmRequirement = GemConfirmRequirement(
        required = FfiConverterTypeGemFormattedNumber.read(buf),
        available = FfiConverterTypeGemFormattedNumber.read(buf),
        shortfall = FfiConverterTypeGemFormattedNumber.read(buf),
    )

    override fun allocationSize(value: GemConfirmRequirement) = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.required) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.available) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.shortfall)
    )

    /**
     * The order here must match read exactly. All three fields share one type, so swapping two
     * calls would still decode, but the values would come out silently swapped.
     */
    override fun write(value: GemConfirmRequirement, buf: ByteBuffer) {
        FfiConverterTypeGemFormattedNumber.write(value.required, buf)
        FfiConverterTypeGemFormattedNumber.write(value.available, buf)
        FfiConverterTypeGemFormattedNumber.write(value.shortfall, buf)
    }
}
