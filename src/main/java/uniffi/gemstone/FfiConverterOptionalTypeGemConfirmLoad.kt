/*
 * Reads and writes a nullable GemConfirmLoad using a leading presence byte, with
 * FfiConverterTypeGemConfirmLoad handling the value itself.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemConfirmLoad: FfiConverterRustBuffer<GemConfirmLoad?> {
    override fun read(buf: ByteBuffer): GemConfirmLoad? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemConfirmLoad.read(buf)
    }

    override fun allocationSize(value: GemConfirmLoad?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: an inner size of 40 yields 41; a null value yields 1.
            return 1UL + FfiConverterTypeGemConfirmLoad.allocationSize(value)
        }
    }

    override fun write(value: GemConfirmLoad?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first so read can decide before touching the payload.
            buf.put(1)
            FfiConverterTypeGemConfirmLoad.write(value, buf)
        }
    }
}
