/*
 * Wraps FfiConverterTypeGemIncomingCode to carry a possibly null GemIncomingCode, using one
 * leading byte to mark whether a payload follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemIncomingCode: FfiConverterRustBuffer<GemIncomingCode?> {
    override fun read(buf: ByteBuffer): GemIncomingCode? {
        // A 0 flag returns null after consuming just that byte; any other value, not only 1, is
        // treated as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemIncomingCode.read(buf)
    }

    override fun allocationSize(value: GemIncomingCode?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemIncomingCode.allocationSize(value)
        }
    }

    override fun write(value: GemIncomingCode?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemIncomingCode.write(value, buf)
        }
    }
}
