/*
 * Writes SimulationPayloadFieldType as ordinal plus one in four bytes and reads it back by
 * subtracting one; allocationSize reports exactly those 4 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationPayloadFieldType: FfiConverterRustBuffer<SimulationPayloadFieldType> {
    override fun read(buf: ByteBuffer) = try {
        // An int of zero or less, or one above the constant count, throws here.
        SimulationPayloadFieldType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SimulationPayloadFieldType) = 4UL

    override fun write(value: SimulationPayloadFieldType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
