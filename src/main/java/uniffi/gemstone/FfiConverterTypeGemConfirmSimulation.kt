/*
 * Converts a GemConfirmSimulation to and from a byte buffer field by field, handing each field to
 * its own converter: three row sequences, an optional header value and a boolean flag. The buffer
 * carries no field names or tags, so read, write and allocationSize must all visit the fields in
 * the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmSimulation : FfiConverterRustBuffer<GemConfirmSimulation> {
    /**
     * Constructor arguments are positional, so these reads must follow the constructor's parameter
     * order and the order write uses. Swapping two row-sequence lines would silently mislabel
     * data.
     */
    override fun read(buf: ByteBuffer): GemConfirmSimulation = GemConfirmSimulation(
        FfiConverterSequenceTypeGemListRow.read(buf),
        FfiConverterSequenceTypeGemListRow.read(buf),
        FfiConverterOptionalTypeGemSimulationValue.read(buf),
        FfiConverterSequenceTypeGemListRow.read(buf),
        FfiConverterBoolean.read(buf),
    )

    /**
     * The size is the sum of the five parts, and the row sequences change it with their length.
     */
    override fun allocationSize(value: GemConfirmSimulation) = (
            FfiConverterSequenceTypeGemListRow.allocationSize(value.primaryFields) +
            FfiConverterSequenceTypeGemListRow.allocationSize(value.secondaryFields) +
            FfiConverterOptionalTypeGemSimulationValue.allocationSize(value.header) +
            FfiConverterSequenceTypeGemListRow.allocationSize(value.balanceChanges) +
            FfiConverterBoolean.allocationSize(value.hasCriticalWarning)
    )

    override fun write(value: GemConfirmSimulation, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemListRow.write(value.primaryFields, buf)
        FfiConverterSequenceTypeGemListRow.write(value.secondaryFields, buf)
        FfiConverterOptionalTypeGemSimulationValue.write(value.header, buf)
        FfiConverterSequenceTypeGemListRow.write(value.balanceChanges, buf)
        FfiConverterBoolean.write(value.hasCriticalWarning, buf)
    }
}
