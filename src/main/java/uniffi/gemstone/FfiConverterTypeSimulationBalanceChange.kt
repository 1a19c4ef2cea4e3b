/*
 * Converts a SimulationBalanceChange to and from buffer bytes in the field order assetId, value,
 * decimals, name, symbol. allocationSize totals each field's converter size so that write has
 * room, and read rebuilds the record positionally from the same sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationBalanceChange: FfiConverterRustBuffer<SimulationBalanceChange> {
    override fun read(buf: ByteBuffer): SimulationBalanceChange {
        // name and symbol are both optional strings read back to back, so the types would not
        // catch it if their positions were exchanged here or in write, and the two values would
        // swap.
        return SimulationBalanceChange(
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SimulationBalanceChange): ULong {
        return FfiConverterString.allocationSize(value.assetId)
            .plus(FfiConverterTypeGemBigInt.allocationSize(value.value))
            .plus(FfiConverterUInt.allocationSize(value.decimals))
            .plus(FfiConverterOptionalString.allocationSize(value.name))
            .plus(FfiConverterOptionalString.allocationSize(value.symbol))
    }

    override fun write(value: SimulationBalanceChange, buf: ByteBuffer) {
        FfiConverterString.write(value.assetId, buf)
        FfiConverterTypeGemBigInt.write(value.value, buf)
        FfiConverterUInt.write(value.decimals, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.symbol, buf)
    }
}
