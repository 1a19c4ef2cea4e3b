/*
 * Serializes a SimulationHeader as assetId, an optional value and the isUnlimited flag, in that
 * order, for read, allocationSize and write alike.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationHeader: FfiConverterRustBuffer<SimulationHeader> {
    override fun read(buf: ByteBuffer): SimulationHeader {
        return SimulationHeader(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeGemBigUint.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SimulationHeader): ULong {
        return FfiConverterString.allocationSize(value.assetId)
            .plus(FfiConverterOptionalTypeGemBigUint.allocationSize(value.value))
            .plus(FfiConverterBoolean.allocationSize(value.isUnlimited))
    }

    override fun write(value: SimulationHeader, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        // value may be null because its converter takes an optional type, and isUnlimited is still
        // written after it in either case.
        FfiConverterOptionalTypeGemBigUint.write(value.value, buf)
        FfiConverterBoolean.write(value.isUnlimited, buf)
    }
}
