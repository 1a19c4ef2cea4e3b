/*
 * Converts SimulationPayloadFieldKind to a four-byte int of ordinal plus one, so reordering the
 * enum's constants changes which int each one maps to.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeSimulationPayloadFieldKind: FfiConverterRustBuffer<SimulationPayloadFieldKind> {
    override fun read(buf: ByteBuffer) = try {
        SimulationPayloadFieldKind.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SimulationPayloadFieldKind) = 4UL

    override fun write(value: SimulationPayloadFieldKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
