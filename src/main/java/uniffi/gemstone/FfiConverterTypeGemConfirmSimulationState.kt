/*
 * Serializes a GemConfirmSimulationState as three parts in a fixed order: a chain string, a
 * sequence of warning rows and an optional nested GemConfirmSimulation. Each part is delegated to
 * its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmSimulationState : FfiConverterRustBuffer<GemConfirmSimulationState> {
    /**
     * The read order must mirror write below, because nothing in the buffer marks where one part
     * ends.
     */
    override fun read(buf: ByteBuffer): GemConfirmSimulationState = GemConfirmSimulationState(
        FfiConverterString.read(buf),
        FfiConverterSequenceTypeGemListRow.read(buf),
        FfiConverterOptionalTypeGemConfirmSimulation.read(buf),
    )

    /**
     * The total is the sum of the three parts, so the buffer can be sized before write runs.
     */
    override fun allocationSize(value: GemConfirmSimulationState) = (
            FfiConverterString.allocationSize(value.chain) +
            FfiConverterSequenceTypeGemListRow.allocationSize(value.warnings) +
            FfiConverterOptionalTypeGemConfirmSimulation.allocationSize(value.simulation)
    )

    override fun write(value: GemConfirmSimulationState, buf: ByteBuffer) {
        FfiConverterString.write(value.chain, buf)
        FfiConverterSequenceTypeGemListRow.write(value.warnings, buf)
        FfiConverterOptionalTypeGemConfirmSimulation.write(value.simulation, buf)
    }
}
