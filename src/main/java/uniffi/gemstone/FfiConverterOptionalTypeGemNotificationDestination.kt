/*
 * Serializes an optional GemNotificationDestination as a presence byte, then, only when present,
 * the bytes that FfiConverterTypeGemNotificationDestination writes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemNotificationDestination: FfiConverterRustBuffer<GemNotificationDestination?> {
    override fun read(buf: ByteBuffer): GemNotificationDestination? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemNotificationDestination.read(buf)
    }

    override fun allocationSize(value: GemNotificationDestination?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemNotificationDestination.allocationSize(value)
        }
    }

    override fun write(value: GemNotificationDestination?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The 1 flag is put first so that read, which inspects a single leading byte, then
            // finds the payload directly after it.
            buf.put(1)
            FfiConverterTypeGemNotificationDestination.write(value, buf)
        }
    }
}
