/*
 * Encodes SimulationPayloadFieldDisplay as its ordinal plus one in four bytes; for example, the
 * third constant, ordinal 2, is written as 3 and read back as values()[2].
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationPayloadFieldDisplay: FfiConverterRustBuffer<SimulationPayloadFieldDisplay> {
    override fun read(buf: ByteBuffer) = try {
        SimulationPayloadFieldDisplay.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SimulationPayloadFieldDisplay) = 4UL

    override fun write(value: SimulationPayloadFieldDisplay, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
