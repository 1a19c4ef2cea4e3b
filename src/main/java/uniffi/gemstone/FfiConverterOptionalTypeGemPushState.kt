/*
 * Adds null support to FfiConverterTypeGemPushState by writing a 0 byte for null, or a 1 byte
 * followed by the GemPushState encoding.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemPushState: FfiConverterRustBuffer<GemPushState?> {
    override fun read(buf: ByteBuffer): GemPushState? {
        // A zero flag returns null after one byte; every other value is taken to mean a payload
        // follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemPushState.read(buf)
    }

    override fun allocationSize(value: GemPushState?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemPushState.allocationSize(value)
        }
    }

    override fun write(value: GemPushState?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemPushState.write(value, buf)
        }
    }
}
