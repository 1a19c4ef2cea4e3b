/*
 * Moves GemFeeRateRows between Kotlin and a byte buffer as a sequence of rows, a flag, a fee unit
 * type, a decimals count, two optional gas price values and an optional base fee. read,
 * allocationSize and write all visit the fields in that order, each through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeRateRows: FfiConverterRustBuffer<GemFeeRateRows> {
    override fun read(buf: ByteBuffer): GemFeeRateRows {
        // Both gas price fields use the same converter, so nothing in the bytes tells them apart;
        // only their position decides that the first is selected and the second is normal.
        return GemFeeRateRows(
            FfiConverterSequenceTypeGemFeeRateRow.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeFeeUnitType.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalTypeGasPriceType.read(buf),
            FfiConverterOptionalTypeGasPriceType.read(buf),
            FfiConverterOptionalTypeGemBigInt.read(buf),
        )
    }

    override fun allocationSize(value: GemFeeRateRows) = (
            FfiConverterSequenceTypeGemFeeRateRow.allocationSize(value.`rows`) +
            FfiConverterBoolean.allocationSize(value.`showsOptions`) +
            FfiConverterTypeFeeUnitType.allocationSize(value.`unitType`) +
            FfiConverterUInt.allocationSize(value.`unitDecimals`) +
            FfiConverterOptionalTypeGasPriceType.allocationSize(value.`selected`) +
            FfiConverterOptionalTypeGasPriceType.allocationSize(value.`normal`) +
            FfiConverterOptionalTypeGemBigInt.allocationSize(value.`baseFee`)
    )

    /**
     * Writes keep the same field order as read, including selected before normal, or the reader
     * would swap the two gas prices.
     */
    override fun write(value: GemFeeRateRows, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemFeeRateRow.write(value.`rows`, buf)
        FfiConverterBoolean.write(value.`showsOptions`, buf)
        FfiConverterTypeFeeUnitType.write(value.`unitType`, buf)
        FfiConverterUInt.write(value.`unitDecimals`, buf)
        FfiConverterOptionalTypeGasPriceType.write(value.`selected`, buf)
        FfiConverterOptionalTypeGasPriceType.write(value.`normal`, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.`baseFee`, buf)
    }
}
