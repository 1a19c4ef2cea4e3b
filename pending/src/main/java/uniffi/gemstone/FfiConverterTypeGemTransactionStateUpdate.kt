package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * The fields are packed back to back with no tags or lengths between them. read, write and
 * allocationSize_I7RO_PI must use the same order: state, fee, value, blockNumber, metadata,
 * confirmationEtaSeconds, assetIds.
 */
public object FfiConverterTypeGemTransactionStateUpdate: FfiConverterRustBuffer<GemTransactionStateUpdate> {
    override fun read(buf: ByteBuffer): GemTransactionStateUpdate {
        // The arguments are positional, so each read has to line up with the matching constructor
        // parameter and with the write at the same position.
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
     * The total is simply the sum of the seven field sizes, because the record adds no header of
     * its own.
     */
    override fun allocationSize_I7RO_PI(value: GemTransactionStateUpdate): Long = (
            FfiConverterTypeTransactionState.allocationSize_I7RO_PI(value.state)
            + FfiConverterOptionalTypeGemBigInt.allocationSize_I7RO_PI(value.fee)
            + FfiConverterOptionalTypeGemBigUint.allocationSize_I7RO_PI(value.`value`)
            + FfiConverterOptionalString.allocationSize_I7RO_PI(value.blockNumber)
            + FfiConverterOptionalString.allocationSize_I7RO_PI(value.metadata)
            + FfiConverterOptionalUInt.allocationSize_I7RO_PI(value.confirmationEtaSeconds)
            + FfiConverterOptionalSequenceTypeAssetId.allocationSize_I7RO_PI(value.assetIds)
    )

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
