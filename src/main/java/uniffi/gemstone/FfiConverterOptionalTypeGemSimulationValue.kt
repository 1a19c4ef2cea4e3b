/*
 * Adds null support to FfiConverterTypeGemSimulationValue with one leading byte that is 0 for null
 * and 1 when a GemSimulationValue payload follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemSimulationValue: FfiConverterRustBuffer<GemSimulationValue?> {
    override fun read(buf: ByteBuffer): GemSimulationValue? {
        // Only zero is read as null, consuming just the flag byte; any other value leads to the
        // inner read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemSimulationValue.read(buf)
    }

    override fun allocationSize(value: GemSimulationValue?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemSimulationValue.allocationSize(value)
        }
    }

    override fun write(value: GemSimulationValue?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemSimulationValue.write(value, buf)
        }
    }
}
