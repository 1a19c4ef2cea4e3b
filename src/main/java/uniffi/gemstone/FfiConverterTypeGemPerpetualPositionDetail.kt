/*
 * Encodes GemPerpetualPositionDetail as its kind enum followed by its list row, each handled by
 * that field's converter. Read, allocationSize and write all use this kind-then-row order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPositionDetail: FfiConverterRustBuffer<GemPerpetualPositionDetail> {
    override fun read(buf: ByteBuffer): GemPerpetualPositionDetail {
        return GemPerpetualPositionDetail(
            FfiConverterTypeGemPerpetualPositionDetailRow.read(buf),
            FfiConverterTypeGemListRow.read(buf),
        )
    }

    /**
     * The kind always adds a fixed 4 bytes, so the total is 4 plus the row's size.
     */
    override fun allocationSize(value: GemPerpetualPositionDetail): ULong = (
            FfiConverterTypeGemPerpetualPositionDetailRow.allocationSize(value.kind) +
            FfiConverterTypeGemListRow.allocationSize(value.row)
    )

    override fun write(value: GemPerpetualPositionDetail, buf: ByteBuffer) {
        FfiConverterTypeGemPerpetualPositionDetailRow.write(value.kind, buf)
        FfiConverterTypeGemListRow.write(value.row, buf)
    }
}
