/*
 * Serializes a GemDelegationListRow as six fields in sequence: validator, status, balance, then
 * fiat, rewards and rewardsFiat. read, write and allocationSize must list the fields in the same
 * order, because read relies only on position to match each value to its constructor parameter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemDelegationListRow: FfiConverterRustBuffer<GemDelegationListRow> {
    override fun read(buf: ByteBuffer): GemDelegationListRow {
        return GemDelegationListRow(
            FfiConverterTypeGemValidatorRow.read(buf),
            FfiConverterTypeGemDelegationStatus.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
        )
    }

    /**
     * The size is the sum of the six field sizes. balance uses the plain number converter and the
     * next three fields use the optional one, so making a field optional or required means
     * changing its converter in all three methods together.
     */
    override fun allocationSize(value: GemDelegationListRow) = (
            FfiConverterTypeGemValidatorRow.allocationSize(value.`validator`) +
            FfiConverterTypeGemDelegationStatus.allocationSize(value.`status`) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.`balance`) + 
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`fiat`) + 
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`rewards`) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.`rewardsFiat`)
    )

    override fun write(value: GemDelegationListRow, buf: ByteBuffer) {
        FfiConverterTypeGemValidatorRow.write(value.`validator`, buf)
        FfiConverterTypeGemDelegationStatus.write(value.`status`, buf)
        FfiConverterTypeGemFormattedNumber.write(value.`balance`, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`fiat`, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`rewards`, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.`rewardsFiat`, buf)
    }
}
