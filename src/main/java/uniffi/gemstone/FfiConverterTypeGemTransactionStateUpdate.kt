/*
 * Serializes the GemTransactionStateUpdate record as its seven fields laid end to end, each
 * through its own converter, with no tag or length for the record itself.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionStateUpdate: FfiConverterRustBuffer<GemTransactionStateUpdate> {
    override fun read(buf: ByteBuffer): GemTransactionStateUpdate {
        // Fields are read by position, so this order has to match write and the constructor's
        // parameter order: state, fee, value, blockNumber, metadata, confirmationEtaSeconds,
        // assetIds.
        return GemTransactionStateUpdate(
            FfiConverterTypeTransactionState.read(buf),
            FfiConverterOptionalTypeGemBigInt.read(buf),
            FfiConverterOptionalTypeGemBigUint.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalSequenceTypeAssetId.read(buf),
        )
    }

    /**
     * The total is the sum of each field converter's size, so an absent optional field still adds
     * whatever its converter reports for null.
     */
    override fun allocationSize(value: GemTransactionStateUpdate): ULong = (
            FfiConverterTypeTransactionState.allocationSize(value.state)
            + FfiConverterOptionalTypeGemBigInt.allocationSize(value.fee)
            + FfiConverterOptionalTypeGemBigUint.allocationSize(value.`value`)
            + FfiConverterOptionalString.allocationSize(value.blockNumber)
            + FfiConverterOptionalString.allocationSize(value.metadata)
            + FfiConverterOptionalUInt.allocationSize(value.confirmationEtaSeconds)
            + FfiConverterOptionalSequenceTypeAssetId.allocationSize(value.assetIds)
    )

    /**
     * Writes follow read's order, and moving one call alone would shift every later field.
     */
    override fun write(value: GemTransactionStateUpdate, buf: ByteBuffer) {
        FfiConverterTypeTransactionState.write(value.state, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.fee, buf)
        FfiConverterOptionalTypeGemBigUint.write(value.`value`, buf)
        FfiConverterOptionalString.write(value.blockNumber, buf)
        FfiConverterOptionalString.write(value.metadata, buf)
        FfiConverterOptionalUInt.write(value.confirmationEtaSeconds, buf)
        FfiConverterOptionalSequenceTypeAssetId.write(value.assetIds, buf)
    }
}
