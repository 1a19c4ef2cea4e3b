/*
 * Reads and writes a nullable PerpetualTriggerOrder as one tag byte, 0 or 1, followed for non-null
 * values by the FfiConverterTypePerpetualTriggerOrder encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypePerpetualTriggerOrder: FfiConverterRustBuffer<PerpetualTriggerOrder?> {
    override fun read(buf: ByteBuffer): PerpetualTriggerOrder? {
        // If no byte remains, ByteBuffer.get throws BufferUnderflowException instead of returning
        // null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePerpetualTriggerOrder.read(buf)
    }

    override fun allocationSize(value: PerpetualTriggerOrder?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePerpetualTriggerOrder.allocationSize(value)
        }
    }

    override fun write(value: PerpetualTriggerOrder?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePerpetualTriggerOrder.write(value, buf)
        }
    }
}
