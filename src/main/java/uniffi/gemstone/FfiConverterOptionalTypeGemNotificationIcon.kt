/*
 * Converts a nullable GemNotificationIcon with a leading byte that is 0 for null and 1 when a
 * FfiConverterTypeGemNotificationIcon payload follows.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemNotificationIcon: FfiConverterRustBuffer<GemNotificationIcon?> {
    override fun read(buf: ByteBuffer): GemNotificationIcon? {
        // Only the exact value zero is read as null; any other byte is treated as a presence
        // marker.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemNotificationIcon.read(buf)
    }

    override fun allocationSize(value: GemNotificationIcon?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemNotificationIcon.allocationSize(value)
        }
    }

    override fun write(value: GemNotificationIcon?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemNotificationIcon.write(value, buf)
        }
    }
}
