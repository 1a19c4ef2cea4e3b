/*
 * Encodes GemFeeAmount as its formatted amount followed by an optional fiat value. read, write and
 * allocationSize each handle the two fields in that order, through their own converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeAmount: FfiConverterRustBuffer<GemFeeAmount> {
    override fun read(buf: ByteBuffer): GemFeeAmount {
        return GemFeeAmount(
            amount = FfiConverterTypeGemFormattedNumber.read(buf),
            fiat = FfiConverterOptionalTypeGemFormattedNumber.read(buf),
        )
    }

    /**
     * The size is the sum of the two field sizes, with no header of its own.
     */
    override fun allocationSize(value: GemFeeAmount): ULong = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.amount) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.fiat)
    )

    override fun write(value: GemFeeAmount, buf: ByteBuffer) {
        FfiConverterTypeGemFormattedNumber.write(value.amount, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.fiat, buf)
    }
}
