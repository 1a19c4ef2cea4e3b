package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Packs a SimulationPayloadField list into a buffer as its Int size followed by each element
 * written by FfiConverterTypeSimulationPayloadField. allocationSize reports how many bytes that
 * layout will take.
 */
object FfiConverterSequenceTypeSimulationPayloadField: FfiConverterRustBuffer<List<SimulationPayloadField>> {
    override fun read(buf: ByteBuffer): List<SimulationPayloadField> {
        val len = buf.getInt()
        return List<SimulationPayloadField>(len) {
            FfiConverterTypeSimulationPayloadField.read(buf)
        }
    }

    override fun allocationSize(value: List<SimulationPayloadField>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeSimulationPayloadField.allocationSize(it) }.sum()
        // For example, three fields of 6, 8 and 10 bytes give 4 + 24 = 28 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SimulationPayloadField>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeSimulationPayloadField.write(it, buf)
        }
    }
}
