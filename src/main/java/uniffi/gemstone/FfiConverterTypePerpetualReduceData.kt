/*
 * Serializes a PerpetualReduceData as its confirm data followed by the position direction, each
 * through that type's converter. The direction can only be found after the confirm-data converter
 * has consumed exactly its own bytes, and the order must stay the same in read, allocationSize and
 * write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePerpetualReduceData: FfiConverterRustBuffer<PerpetualReduceData> {
    override fun read(buf: ByteBuffer): PerpetualReduceData {
        return PerpetualReduceData(
            FfiConverterTypePerpetualConfirmData.read(buf),
            FfiConverterTypePerpetualDirection.read(buf),
        )
    }

    override fun allocationSize(value: PerpetualReduceData) = (
            FfiConverterTypePerpetualConfirmData.allocationSize(value.`data`)
                    + FfiConverterTypePerpetualDirection.allocationSize(value.`positionDirection`)
            )

    override fun write(value: PerpetualReduceData, buf: ByteBuffer) {
        FfiConverterTypePerpetualConfirmData.write(value.`data`, buf)
        FfiConverterTypePerpetualDirection.write(value.`positionDirection`, buf)
    }
}
