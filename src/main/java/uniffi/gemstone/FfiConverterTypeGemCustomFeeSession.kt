/*
 * Converts a custom fee session to and from a byte buffer as eight fields laid end to end: fee
 * asset, number format, rate rows, optional loaded fee, optional price, currency, optional base
 * fee field and rate field. Nested values such as the two fee fields are handled by their own
 * converters, so the layout of each one follows from those converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCustomFeeSession: FfiConverterRustBuffer<GemCustomFeeSession> {
    override fun read(buf: ByteBuffer): GemCustomFeeSession {
        // Nothing in the buffer marks where one field ends and the next begins, so this read order
        // must stay identical to the order in write.
        return GemCustomFeeSession(
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemNumberFormat.read(buf),
            FfiConverterTypeGemFeeRateRows.read(buf),
            FfiConverterOptionalTypeGemBigInt.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterOptionalTypeGemCustomFeeField.read(buf),
            FfiConverterTypeGemCustomFeeField.read(buf),
        )
    }

    override fun allocationSize(value: GemCustomFeeSession): ULong {
        // The total is the sum of the eight field sizes, so a new field has to be added here as
        // well as in read and write.
        return (FfiConverterTypeAsset.allocationSize(value.`feeAsset`)
            + FfiConverterTypeGemNumberFormat.allocationSize(value.`format`)
            + FfiConverterTypeGemFeeRateRows.allocationSize(value.`rows`)
            + FfiConverterOptionalTypeGemBigInt.allocationSize(value.`loadedFee`)
            + FfiConverterOptionalDouble.allocationSize(value.`price`)
            + FfiConverterTypeCurrency.allocationSize(value.`currency`)
            + FfiConverterOptionalTypeGemCustomFeeField.allocationSize(value.`baseFee`)
            + FfiConverterTypeGemCustomFeeField.allocationSize(value.`rate`))
    }

    override fun write(value: GemCustomFeeSession, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.`feeAsset`, buf)
        FfiConverterTypeGemNumberFormat.write(value.`format`, buf)
        FfiConverterTypeGemFeeRateRows.write(value.`rows`, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.`loadedFee`, buf)
        FfiConverterOptionalDouble.write(value.`price`, buf)
        FfiConverterTypeCurrency.write(value.`currency`, buf)
        FfiConverterOptionalTypeGemCustomFeeField.write(value.`baseFee`, buf)
        FfiConverterTypeGemCustomFeeField.write(value.`rate`, buf)
    }
}
