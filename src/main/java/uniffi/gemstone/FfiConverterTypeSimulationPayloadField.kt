/*
 * Serializes a SimulationPayloadField from its kind, optional label, value string, field type and
 * display setting. Three of the five fields are enums encoded by ordinal-plus-one int converters,
 * and the other two are strings, one of them optional.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationPayloadField: FfiConverterRustBuffer<SimulationPayloadField> {
    override fun read(buf: ByteBuffer): SimulationPayloadField {
        // An out-of-range enum int in the kind, fieldType or display slot makes read throw
        // RuntimeException, and the buffer has already been partly consumed by then.
        return SimulationPayloadField(
            FfiConverterTypeSimulationPayloadFieldKind.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSimulationPayloadFieldType.read(buf),
            FfiConverterTypeSimulationPayloadFieldDisplay.read(buf),
        )
    }

    override fun allocationSize(value: SimulationPayloadField): ULong {
        return FfiConverterTypeSimulationPayloadFieldKind.allocationSize(value.kind)
            .plus(FfiConverterOptionalString.allocationSize(value.label))
            .plus(FfiConverterString.allocationSize(value.value))
            .plus(FfiConverterTypeSimulationPayloadFieldType.allocationSize(value.fieldType))
            .plus(FfiConverterTypeSimulationPayloadFieldDisplay.allocationSize(value.display))
    }

    /**
     * The write order must mirror read exactly.
     */
    override fun write(value: SimulationPayloadField, buf: ByteBuffer) {
        FfiConverterTypeSimulationPayloadFieldKind.write(value.kind, buf)
        FfiConverterOptionalString.write(value.label, buf)
        FfiConverterString.write(value.value, buf)
        FfiConverterTypeSimulationPayloadFieldType.write(value.fieldType, buf)
        FfiConverterTypeSimulationPayloadFieldDisplay.write(value.display, buf)
    }
}
