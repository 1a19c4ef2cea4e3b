/*
 * Serializes a GemConfirmLoad as eight consecutive fields: transfer, sender, fee asset, metadata,
 * fee asset list, simulation state, optional address name and optional fee. Each field is
 * delegated to its own converter, and the record adds no bytes of its own beyond theirs.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmLoad: FfiConverterRustBuffer<GemConfirmLoad> {
    override fun read(buf: ByteBuffer): GemConfirmLoad {
        // The single fee asset is read third and the fee asset sequence fifth; constructor
        // arguments are positional, so these reads must stay aligned with write.
        return GemConfirmLoad(
            FfiConverterTypeGemTransferData.read(buf),
            FfiConverterTypeAccount.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeGemConfirmMetadata.read(buf),
            FfiConverterSequenceTypeGemFeeAsset.read(buf),
            FfiConverterTypeGemConfirmSimulationState.read(buf),
            FfiConverterOptionalTypeAddressName.read(buf),
            FfiConverterOptionalTypeGemConfirmFee.read(buf),
        )
    }

    /**
     * The optional fee is summed last, matching its place as the final field written.
     */
    override fun allocationSize(value: GemConfirmLoad) = (
            FfiConverterTypeGemTransferData.allocationSize(value.transfer) +
            FfiConverterTypeAccount.allocationSize(value.sender) +
            FfiConverterTypeAsset.allocationSize(value.feeAsset) +
            FfiConverterTypeGemConfirmMetadata.allocationSize(value.metadata) +
            FfiConverterSequenceTypeGemFeeAsset.allocationSize(value.feeAssets) +
            FfiConverterTypeGemConfirmSimulationState.allocationSize(value.simulation) +
            FfiConverterOptionalTypeAddressName.allocationSize(value.addressName) +
            FfiConverterOptionalTypeGemConfirmFee.allocationSize(value.fee)
    )

    override fun write(value: GemConfirmLoad, buf: ByteBuffer) {
        FfiConverterTypeGemTransferData.write(value.transfer, buf)
        FfiConverterTypeAccount.write(value.sender, buf)
        FfiConverterTypeAsset.write(value.feeAsset, buf)
        FfiConverterTypeGemConfirmMetadata.write(value.metadata, buf)
        FfiConverterSequenceTypeGemFeeAsset.write(value.feeAssets, buf)
        FfiConverterTypeGemConfirmSimulationState.write(value.simulation, buf)
        FfiConverterOptionalTypeAddressName.write(value.addressName, buf)
        FfiConverterOptionalTypeGemConfirmFee.write(value.fee, buf)
    }
}
