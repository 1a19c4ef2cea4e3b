/*
 * Passes GemServiceStatus objects as 8-byte handles: write puts the handle from lower as a long,
 * and read takes a long back and lifts it into a GemServiceStatus.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Handle is a plain Long, which is why read, write and allocationSize all use 8 bytes per handle.
 */
internal typealias Handle = Long
public object FfiConverterTypeGemServiceStatus: FfiConverter<GemServiceStatus, Handle> {
    override fun lower(value: GemServiceStatus): Handle {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Handle): GemServiceStatus {
        return GemServiceStatus(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemServiceStatus {
        // Handles are stored as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemServiceStatus) = 8UL

    override fun write(value: GemServiceStatus, buf: ByteBuffer) {
        // Handles are stored as 8 bytes.
        buf.putLong(lower(value))
    }
}
