/*
 * Encodes a SimulationSeverity as a four-byte Int equal to its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationSeverity : FfiConverterRustBuffer<SimulationSeverity> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting one undoes the offset added by write; a value of 0, or one past the last
        // constant, fails the index lookup and is rethrown as a RuntimeException.
        SimulationSeverity.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SimulationSeverity) = 4UL

    override fun write(value: SimulationSeverity, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
