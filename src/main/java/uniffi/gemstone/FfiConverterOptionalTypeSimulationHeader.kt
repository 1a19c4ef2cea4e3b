/*
 * Encodes an optional SimulationHeader as a one-byte marker and, if non-null, the header from
 * FfiConverterTypeSimulationHeader; the three methods agree on this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeSimulationHeader: FfiConverterRustBuffer<SimulationHeader?> {
    override fun read(buf: ByteBuffer): SimulationHeader? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSimulationHeader.read(buf)
    }

    override fun allocationSize(value: SimulationHeader?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A header of 32 bytes therefore needs 33, counting the marker.
            return 1UL + FfiConverterTypeSimulationHeader.allocationSize(value)
        }
    }

    override fun write(value: SimulationHeader?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSimulationHeader.write(value, buf)
        }
    }
}
