/*
 * Lets GemTransferData be absent in a buffer: write emits 0 for null or 1 then the data through
 * FfiConverterTypeGemTransferData, and read mirrors that.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemTransferData: FfiConverterRustBuffer<GemTransferData?> {
    override fun read(buf: ByteBuffer): GemTransferData? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemTransferData.read(buf)
    }

    override fun allocationSize(value: GemTransferData?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Transfer data encoding to 64 bytes thus needs 65 here.
            return 1UL + FfiConverterTypeGemTransferData.allocationSize(value)
        }
    }

    override fun write(value: GemTransferData?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemTransferData.write(value, buf)
        }
    }
}
