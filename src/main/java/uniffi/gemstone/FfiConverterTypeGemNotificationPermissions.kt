/*
 * Passes notification permission objects across the boundary as 64-bit handles. lift reads the
 * handle's low bit: an even handle is wrapped in a new GemNotificationPermissionsImpl, and an odd
 * one is taken back out of handleMap. lower fills handleMap for any implementation that is not the
 * Impl class.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNotificationPermissions: FfiConverter<GemNotificationPermissions, Long> {
    internal val handleMap = UniffiHandleMap<GemNotificationPermissions>()

    override fun lift(value: Long): GemNotificationPermissions {
        if ((value and 1.toLong()) == 0.toLong()) {
            return GemNotificationPermissionsImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun read(buf: java.nio.ByteBuffer): GemNotificationPermissions {
        return lift(buf.getLong())
    }

    override fun lower(value: GemNotificationPermissions): Long {
        when(value) {
            is GemNotificationPermissionsImpl -> return value.uniffiCloneHandle()
            else -> return handleMap.insert(value)
        }
    }

    /**
     * The size is always 8 bytes, because write puts the handle as one Long.
     */
    override fun allocationSize(value: GemNotificationPermissions) = 8UL
    override fun write(value: GemNotificationPermissions, buf: java.nio.ByteBuffer) {
        buf.putLong(lower(value))
    }
}
