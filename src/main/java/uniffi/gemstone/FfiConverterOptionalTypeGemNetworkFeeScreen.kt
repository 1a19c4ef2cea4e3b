/*
 * Reads and writes an optional GemNetworkFeeScreen: one byte flags presence, and
 * FfiConverterTypeGemNetworkFeeScreen handles the bytes after a 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemNetworkFeeScreen: FfiConverterRustBuffer<GemNetworkFeeScreen?> {
    override fun read(buf: ByteBuffer): GemNetworkFeeScreen? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemNetworkFeeScreen.read(buf)
    }

    override fun allocationSize(value: GemNetworkFeeScreen?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemNetworkFeeScreen.allocationSize(value)
        }
    }

    override fun write(value: GemNetworkFeeScreen?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written before the payload, matching the order in which read consumes
            // the bytes.
            buf.put(1)
            FfiConverterTypeGemNetworkFeeScreen.write(value, buf)
        }
    }
}
