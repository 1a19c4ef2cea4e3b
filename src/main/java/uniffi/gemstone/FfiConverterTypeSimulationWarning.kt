/*
 * Converts a SimulationWarning field by field: the severity as a four-byte Int, the warning type
 * as a tagged variant, then an optional message string. read and write must take the three fields
 * in this same order, and allocationSize adds up the sizes that the same three converters report.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationWarning: FfiConverterRustBuffer<SimulationWarning> {
    override fun read(buf: ByteBuffer): SimulationWarning {
        return SimulationWarning(
            FfiConverterTypeSimulationSeverity.read(buf),
            FfiConverterTypeSimulationWarningType.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SimulationWarning) = (
            FfiConverterTypeSimulationSeverity.allocationSize(value.`severity`)
            + FfiConverterTypeSimulationWarningType.allocationSize(value.`warning`)
            + FfiConverterOptionalString.allocationSize(value.`message`)
    )

    override fun write(value: SimulationWarning, buf: ByteBuffer) {
        FfiConverterTypeSimulationSeverity.write(value.`severity`, buf)
        FfiConverterTypeSimulationWarningType.write(value.`warning`, buf)
        FfiConverterOptionalString.write(value.`message`, buf)
    }
}
