/*
 * Converts the modify-confirm data for a perpetual position to and from a ByteBuffer. The fields
 * are the base asset, its int index, a sequence of modify-position types, and two optional
 * unsigned order ids for take-profit and stop-loss. read, allocationSize and write visit the
 * fields in the same order, and the sequence and optional fields go through their own converters.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypePerpetualModifyConfirmData : FfiConverterRustBuffer<PerpetualModifyConfirmData> {
    override fun read(buf: ByteBuffer): PerpetualModifyConfirmData {
        return PerpetualModifyConfirmData(
            FfiConverterTypeAsset.read(buf),
            FfiConverterInt.read(buf),
            FfiConverterSequenceTypePerpetualModifyPositionType.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualModifyConfirmData) = (
            FfiConverterTypeAsset.allocationSize(value.baseAsset)
                    + FfiConverterInt.allocationSize(value.assetIndex)
                    + FfiConverterSequenceTypePerpetualModifyPositionType.allocationSize(value.modifyTypes)
                    + FfiConverterOptionalULong.allocationSize(value.takeProfitOrderId)
                    + FfiConverterOptionalULong.allocationSize(value.stopLossOrderId)
            )

    override fun write(value: PerpetualModifyConfirmData, buf: ByteBuffer) {
        FfiConverterTypeAsset.write(value.baseAsset, buf)
        FfiConverterInt.write(value.assetIndex, buf)
        FfiConverterSequenceTypePerpetualModifyPositionType.write(value.modifyTypes, buf)
        FfiConverterOptionalULong.write(value.takeProfitOrderId, buf)
        FfiConverterOptionalULong.write(value.stopLossOrderId, buf)
    }
}
