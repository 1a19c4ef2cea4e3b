/*
 * Converts a SimulationResult to and from a byte buffer by handing each of its four fields to that
 * field's own converter. read, write and allocationSize all take the fields in the same order:
 * warnings, balance changes, payload, then the optional header. The record itself is written with
 * no field names or tags, so the three methods must keep this order in step.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationResult: FfiConverterRustBuffer<SimulationResult> {
    override fun read(buf: ByteBuffer): SimulationResult {
        return SimulationResult(
            FfiConverterSequenceTypeSimulationWarning.read(buf),
            FfiConverterSequenceTypeSimulationBalanceChange.read(buf),
            FfiConverterSequenceTypeSimulationPayloadField.read(buf),
            FfiConverterOptionalTypeSimulationHeader.read(buf),
        )
    }

    override fun allocationSize(value: SimulationResult) = (
            FfiConverterSequenceTypeSimulationWarning.allocationSize(value.`warnings`)
            + FfiConverterSequenceTypeSimulationBalanceChange.allocationSize(value.`balanceChanges`)
            + FfiConverterSequenceTypeSimulationPayloadField.allocationSize(value.`payload`)
            + FfiConverterOptionalTypeSimulationHeader.allocationSize(value.`header`)
    )

    override fun write(value: SimulationResult, buf: ByteBuffer) {
        FfiConverterSequenceTypeSimulationWarning.write(value.`warnings`, buf)
        FfiConverterSequenceTypeSimulationBalanceChange.write(value.`balanceChanges`, buf)
        FfiConverterSequenceTypeSimulationPayloadField.write(value.`payload`, buf)
        FfiConverterOptionalTypeSimulationHeader.write(value.`header`, buf)
    }
}
