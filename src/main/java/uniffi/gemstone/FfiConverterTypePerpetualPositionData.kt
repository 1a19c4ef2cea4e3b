/*
 * Serializes a PerpetualPositionData as three nested records written back to back: the perpetual,
 * its asset and the position, each delegated to that record's converter. Nothing separates them,
 * so read relies on each nested converter consuming exactly its own bytes, and all three methods
 * must keep this order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualPositionData: FfiConverterRustBuffer<PerpetualPositionData> {
    override fun read(buf: ByteBuffer): PerpetualPositionData {
        return PerpetualPositionData(
            FfiConverterTypePerpetual.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypePerpetualPosition.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualPositionData) = (
                FfiConverterTypePerpetual.allocationSize(value.`perpetual`)
                + FfiConverterTypeAsset.allocationSize(value.`asset`)
                + FfiConverterTypePerpetualPosition.allocationSize(value.`position`)
            )

    override fun write(value: PerpetualPositionData, buf: ByteBuffer) {
        FfiConverterTypePerpetual.write(value.`perpetual`, buf)
        FfiConverterTypeAsset.write(value.`asset`, buf)
        FfiConverterTypePerpetualPosition.write(value.`position`, buf)
    }
}
