/*
 * Converts a SimulationWarningApproval as an asset id string followed by an optional GemBigInt
 * value, in that order for read, write and allocationSize. The TokenApproval and PermitApproval
 * warning variants both use this converter for their payload.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationWarningApproval: FfiConverterRustBuffer<SimulationWarningApproval> {
    override fun read(buf: ByteBuffer): SimulationWarningApproval {
        return SimulationWarningApproval(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemBigInt.read(buf),
        )
    }

    override fun allocationSize(value: SimulationWarningApproval) = (
            FfiConverterString.allocationSize(value.`assetId`)
            + FfiConverterOptionalTypeGemBigInt.allocationSize(value.`value`)
    )

    override fun write(value: SimulationWarningApproval, buf: ByteBuffer) {
        FfiConverterString.write(value.`assetId`, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.`value`, buf)
    }
}
